// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/ads4/AdLoadListener.kt): a shape appearance builder (a: from two style resources; a(): build).
package j5;

public class m_2 {
    public static m_2 a(android.content.Context context, int styleResId, int overlayResId) { return new m_2(); }

    public Object a() { return null; }
}
