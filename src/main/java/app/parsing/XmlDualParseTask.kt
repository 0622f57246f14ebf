/*
 * Holds a parser, a model and two E_2 results, and calls one of two Wl.a overloads on invoke. The
 * public constructor used sets the mode: model second gives 1 and model third gives 0. invoke then
 * passes the arguments in that same order.
 */
package app.parsing

import app.functions.ActionFunction
import com.inmobi.media.Wl
import kotlin.jvm.internal.E_2
import org.xmlpull.v1.XmlPullParser

class XmlDualParseTask private constructor(
    @JvmField val mode: Int,
    @JvmField val xml: XmlPullParser,
    @JvmField val model: Wl,
    @JvmField val result1: E_2,
    @JvmField val result2: E_2,
) : ActionFunction {

    constructor(xml: XmlPullParser, model: Wl, result1: E_2, result2: E_2) :
            this(1, xml, model, result1, result2)

    constructor(xml: XmlPullParser, result1: E_2, model: Wl, result2: E_2) :
            this(0, xml, model, result1, result2)

    override fun invoke() = when (mode) {
        0 -> Wl.a(xml, result1, model, result2)
        else -> Wl.a(xml, model, result1, result2)
    }
}
