/*
 * Writes one fixed label into holder.b depending on kind. Kinds 0–1 give network types, 2–4
 * describe connection problems, 5 gives "SSTP", 6 gives "V2Ray (vmess)", and any other kind gives
 * "V2Ray (vless)".
 */
package app.ui.ads

import functions.ActionFunction
import kotlin.jvm.internal.I_2

class ProtocolLabelSetter(private val holder: I_2, private val kind: Int) : ActionFunction {
    override fun invoke(): Any? {
        when (kind) {
            // The value is overwritten on each call, so the holder keeps only the most recent
            // choice.
            0 -> holder.b = "WI-FI"
            1 -> holder.b = "Mobile"
            2 -> holder.b = "VPN connection drops frequently"
            3 -> holder.b = "Difficulty connecting to the VPN"
            4 -> holder.b = "Slow connection speed when using VPN"
            5 -> holder.b = "SSTP"
            6 -> holder.b = "V2Ray (vmess)"
            else -> holder.b = "V2Ray (vless)"
        }
        return Unit
    }
}
