// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/ads4/AdLoadListener.kt): a colour-state-list reader from styled attributes.
package T9;

public class a_2 {
    public static android.content.res.ColorStateList b0(android.content.Context context, android.content.res.TypedArray attributes, int index) { return attributes.getColorStateList(index); }
}
