/*
 * A single Function0 class that stands in for several no-argument callbacks. The int chosen at
 * construction picks which call runs against the one stored target when invoke is called.
 * Selectors 0 to 9 cast the target to the matching type and return that call's result. Selector 10
 * and every other value run an action and return Unit. Each selector must be paired with a target
 * of the right type, or the cast throws ClassCastException.
 */
package app.parsing;

import com.inmobi.media.Qc_2;
import com.inmobi.media.V2_2;
import com.inmobi.media.Z5;
import com.inmobi.media.a2_2;
import com.inmobi.media.jb_2;
import com.inmobi.media.m3_2;
import com.inmobi.media.nd;
import com.inmobi.media.nn;
import com.inmobi.media.qa_2;
import com.inmobi.media.z2_2;
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.server_selection_fragment.ServersFragment;

import app.servers2.ServerListAdapter2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchSupplier
    implements Function0 {
    /**
     * Fixed at construction; for example, 10 runs ServersFragment.handleAction, and 11 or any
     * value outside 0 to 10 invokes the adapter's onAddNewServer.
     */
    public final int selector;
    public final Object target;

    public DispatchSupplier(final Object target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                return Qc_2.a((Qc_2) this.target);
            }
            case 1: {
                return Z5.a((Z5) this.target);
            }
            case 2: {
                return a2_2.e((a2_2) this.target);
            }
            case 3: {
                // Here the target is itself a Function0, and it is handed to d_2.b rather than
                // being called directly.
                return com.inmobi.media.d_2.b((Function0) this.target);
            }
            case 4: {
                return jb_2.a((jb_2) this.target);
            }
            case 5: {
                return m3_2.b((V2_2) this.target);
            }
            case 6: {
                return nd.a((nd) this.target);
            }
            case 7: {
                return nn.a((nn) this.target);
            }
            case 8: {
                return qa_2.d((qa_2) this.target);
            }
            case 9: {
                return z2_2.a((z2_2) this.target);
            }
            case 10: {
                ((ServersFragment) this.target).handleAction();
                return Unit.INSTANCE;
            }
            // Every selector outside 0 to 10, negatives included, lands here, so the target must
            // then be a ServerListAdapter2.
            default: {
                ((ServerListAdapter2) this.target).onAddNewServer.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
