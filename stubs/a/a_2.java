// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/settings/lambda/DispatchLambda.kt): kotlin-reflect's name-from-resolver helper; Z gives the name at an index of the string table.
package a;

public final class a_2 {
    private a_2() {
    }

    public static nb.f_2 Z(kb.f_2 nameResolver, int index) {
        return nb.f_2.e(nameResolver.getString(index));
    }
}
