/*
 * Selects one of five single-argument conversions through the kind fixed at construction, so one
 * class serves as several Function values.
 */
package dispatch;

import Dc.ValueHolder;

import java.net.InetAddress;
import java.util.function.Function;

public final class  SwitchFunction implements Function {
    public final int kind;
    public SwitchFunction(int i) { this.kind = i; }
    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object p) {
        // Kinds 0 to 3 are explicit; any other kind, including a negative one, uppercases the
        // input, and both case conversions use the default locale.
        switch (this.kind) {
            case 0 -> {
                return com.mbridge.msdk.config.dynamic.binddata.wrapper.a_2.b((String) p);
            }
            case 1 -> {
                // Returns the address in textual form.
                return ((InetAddress) p).getHostAddress();
            }
            case 2 -> {
                return ((ValueHolder) p).getValue();
            }
            case 3 -> {
                return ((String) p).toLowerCase();
            }
            default -> {
                return ((String) p).toUpperCase();
            }
        }
    }
}
