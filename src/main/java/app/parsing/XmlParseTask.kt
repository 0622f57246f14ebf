/*
 * Holds a parser, a model and a result, and on invoke calls Wl.b for mode 0 or Wl.a for any other
 * mode.
 */
package app.parsing

import app.functions.ActionFunction
import com.inmobi.media.Wl
import kotlin.jvm.internal.E_2
import org.xmlpull.v1.XmlPullParser

class XmlParseTask(
    @JvmField val xml: XmlPullParser,
    @JvmField val model: Wl,
    @JvmField val result: E_2,
    @JvmField val mode: Int,
) : ActionFunction {
    override fun invoke() = when (mode) {
        0 -> Wl.b(xml, model, result)
        else -> Wl.a(xml, model, result)
    }
}
