/*
 * Function0 whose result depends on the kind fixed at construction. Kind 0 builds a list of five
 * string resource ids, and kind 1 returns Unit. Kinds 2 to 28 each call one static accessor on an
 * InMobi media class, and any other kind falls through to Tc_2.a(). showRewardDialog gives the
 * same result as invoke.
 */
package app.connect;

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R;
import com.inmobi.media.A3_2;
import com.inmobi.media.B5_2;
import com.inmobi.media.C9_2;
import com.inmobi.media.E0_2;
import com.inmobi.media.Eh;
import com.inmobi.media.Ga_2;
import com.inmobi.media.Gb_2;
import com.inmobi.media.Gi;
import com.inmobi.media.Hc_2;
import com.inmobi.media.L2_2;
import com.inmobi.media.O4_2;
import com.inmobi.media.Pe;
import com.inmobi.media.Tc_2;

import kotlin.collections.CollectionsKt;

// Shared provider; kind selects the value that is returned.
public final class ProviderFactory implements kotlin.jvm.functions.Function0 {
    /**
     * Not range checked: negative values and values above 28 reach the default branch.
     */
    public final int kind;


    public ProviderFactory(int kind) {
        this.kind = kind;
    }


    public final Object invoke() {
        int i = this.kind;
        switch (i) {
            case 0:
                // Resource ids for info items 1 to 5, in that order; callers get the ids, not
                // resolved strings.
                return CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.info_item_1),
                        Integer.valueOf(R.string.info_item_2),
                        Integer.valueOf(R.string.info_item_3),
                        Integer.valueOf(R.string.info_item_4),
                        Integer.valueOf(R.string.info_item_5)});
            case 1:
                // Returning Unit lets kind 1 serve as a callback that does nothing.
                return kotlin.Unit.INSTANCE;
            case 2:
                return A3_2.b();
            case 3:
                return B5_2.C();
            case 4:
                return B5_2.c();
            case 5:
                return B5_2.a();
            case 6:
                return B5_2.D();
            case 7:
                return B5_2.d();
            case 8:
                return B5_2.b();
            case 9:
                return C9_2.b();
            case 10:
                return E0_2.a();
            case 11:
                return E0_2.b();
            case 12:
                return Eh.a();
            case 13:
                return Ga_2.a();
            case 14:
                return Gb_2.a();
            case 15:
                return Gi.a();
            case 16:
                return Hc_2.d();
            case 17:
                return Hc_2.b();
            case 18:
                return L2_2.b();
            case 19:
                return O4_2.b();
            case 20:
                return Pe.a();
            case 21:
                return Pe.e();
            case 22:
                return Pe.d();
            case 23:
                return Pe.i();
            case 24:
                return Pe.b();
            case 25:
                return Pe.c();
            case 26:
                return Pe.f();
            case 27:
                return Pe.g();
            case 28:
                return Pe.h();
            default:
                // Example: kind 29 and kind -1 both land here and return Tc_2.a().
                return Tc_2.a();
        }
    }

    /**
     * The reward flow holds this provider as the callback that opens the reward dialog once a rewarded ad is dismissed
     * (app/ads3/RewardedAdListener): running it is invoke().
     */
    public final Object showRewardDialog() {
        // Gives the same value and side effects as invoke for every kind; for kind 1 it returns
        // Unit and does nothing else.
        return invoke();
    }
}
