// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/settings/lambda/DispatchLambda.kt): a kotlin-reflect enum constant value: the enum class's id and the entry's name.
package sb;

public class i_2 {
    public final nb.b_2 a;
    public final nb.f_2 b;

    public i_2(nb.b_2 enumClassId, nb.f_2 enumEntryName) {
        this.a = enumClassId;
        this.b = enumEntryName;
    }

    @Override
    public String toString() {
        return a.i() + "." + b;
    }
}
