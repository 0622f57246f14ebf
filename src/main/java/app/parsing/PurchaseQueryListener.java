/*
 * Play Billing purchases-query listener that forwards each billing result and purchase list,
 * together with the stored sh target and callback, to a static sh method. Selector 0 routes to
 * sh.b, and any other value routes to sh.a. The listener keeps no state between responses.
 */
package app.parsing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.inmobi.media.sh;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PurchaseQueryListener
    implements PurchasesResponseListener {
    public final int selector;
    public final sh target;
    public final Function1 callback;

    public PurchaseQueryListener(final int selector, final sh target, final Function1 callback) {
        this.selector = selector;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void onQueryPurchasesResponse(final BillingResult billingResult, final List list) {
        switch (this.selector) {
            case 0: {
                sh.b(this.target, this.callback, billingResult, list);
                return;
            }
            default: {
                sh.a(this.target, this.callback, billingResult, list);
                return;
            }
        }
    }
}
