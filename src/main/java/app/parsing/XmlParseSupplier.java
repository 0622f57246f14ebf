package app.parsing;

import com.inmobi.media.Wl;

import org.xmlpull.v1.XmlPullParser;

/**
 * Kotlin Function0 that, when invoked, returns the result of one of eight static Wl parse methods,
 * each given the stored XmlPullParser and Wl helper in that order.
 */
public final class XmlParseSupplier implements kotlin.jvm.functions.Function0 {
    public final Wl helper;
    public final int kind;
    /**
     * Every kind shares this one parser reference, so each call starts from whatever read position
     * earlier calls on the same parser left it at.
     */
    public final XmlPullParser parser;

    public XmlParseSupplier(XmlPullParser parser, Wl helper, int i) {
        this.kind = i;
        this.parser = parser;
        this.helper = helper;
    }

    @Override // functions.ActionFunction
    public final Object invoke() {
        // Kind 0 calls g, 1 calls h, 2 calls a, 3 calls c, 4 calls b, 5 calls e, 6 calls f, and
        // any other value calls d.
        switch (this.kind) {
            case 0:
                return Wl.g(this.parser, this.helper);
            case 1:
                return Wl.h(this.parser, this.helper);
            case 2:
                return Wl.a(this.parser, this.helper);
            case 3:
                return Wl.c(this.parser, this.helper);
            case 4:
                return Wl.b(this.parser, this.helper);
            case 5:
                return Wl.e(this.parser, this.helper);
            case 6:
                return Wl.f(this.parser, this.helper);
            default:
                return Wl.d(this.parser, this.helper);
        }
    }
}
