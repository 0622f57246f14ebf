// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch3/RunnableWrapper.kt): a merged datatransport cursor function (R8-renamed), chosen by kind; kind 15 folds dropped-event rows into metrics, a store step not served here.
package Jc;

public class p_2 {
    public final Object store;
    public final Object map;
    public final Object builder;
    public final int kind;

    public p_2(Object store, Object map, Object builder, int kind) { this.store = store; this.map = map; this.builder = builder; this.kind = kind; }

    /**
     * Always throws here, for every kind, instead of reading the cursor.
     */
    public Object apply(android.database.Cursor cursor) { throw new UnsupportedOperationException("Jc.p_2 " + kind + ": datatransport store internals, not served"); }
}
