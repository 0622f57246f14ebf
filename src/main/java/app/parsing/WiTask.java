/*
 * Runnable that defers a call to a static wi method, passing the four captured values in
 * constructor order. Selector 0 calls wi.a, and any other value calls wi.b with the same
 * arguments.
 */
package app.parsing;

import com.inmobi.media.Bo;
import com.inmobi.media.Qi;
import com.inmobi.media.pi;
import com.inmobi.media.wi;
import com.inmobi.media.xi;

public final class WiTask implements Runnable {
   public final int selector;
   /**
    * These fields are final and set once in the constructor, so repeated runs pass the same four
    * objects.
    */
   public final Bo adConfig;
   public final Qi qi;
   public final xi eventInfo;
   public final pi placement;

    public WiTask(final Bo adConfig, final Qi qi, final xi xi, final pi pi, final int selector) {
        this.selector = selector;
        this.adConfig = adConfig;
        this.qi = qi;
        this.eventInfo = xi;
        this.placement = pi;
   }

   @Override
   public final void run() {
      switch (this.selector) {
         case 0: {
            final xi eventInfo = this.eventInfo;
            final pi placement = this.placement;
            wi.a(this.adConfig, this.qi, eventInfo, placement);
            // This break ends the switch, so case 0 does not fall through into the wi.b call.
            break;
         }
         default: {
            final xi eventInfo2 = this.eventInfo;
            final pi placement2 = this.placement;
            wi.b(this.adConfig, this.qi, eventInfo2, placement2);
         }
      }
   }
}
