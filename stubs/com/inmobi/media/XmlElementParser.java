// Stand-in for com.inmobi.media.XmlElementParser (InMobi SDK internals, not served): only the member the project's code calls
// (SplashCallable's XML branch, an SDK parser merged into that class); no SDK logic.
package com.inmobi.media;

import org.xmlpull.v1.XmlPullParser;

public class XmlElementParser {
    public static Object parse(XmlPullParser parser, boolean flag, XmlElementParser element) { return null; }
}
