// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/settings/lambda/DispatchLambda.kt): a kotlin-reflect lazily resolved type: a the table it is looked up in, b its key; a.i(b).g() gives the type.
package Qa;

public class j {
    public final Table a;
    public final Object b;

    public j(Table a, Object b) {
        this.a = a;
        this.b = b;
    }

    public interface Table {
        Entry i(Object key);
    }

    public interface Entry {
        Object g();
    }
}
