// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/settings/lambda/DispatchLambda.kt): a kotlin-reflect deserialized descriptor whose annotations load lazily: m its context, n its proto.
package Cb;

public class y_2 {
    public final Ab.DeserializationContext m;
    public final Object n;

    public y_2(Ab.DeserializationContext m, Object n) {
        this.m = m;
        this.n = n;
    }
}
