// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/settings/lambda/DispatchLambda.kt): kotlin-reflect's type refiner; a is the default one, which refines nothing.
package Fb;

public class f_2 {
    public static final f_2 a = new f_2();
}
