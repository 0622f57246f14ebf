/*
 * Holds an sa_2 instance and an AdMetaInfo so that run() can later pass both to a static sa_2
 * method. A kind of 0 selects a, and every other value, negative included, selects b.
 */
package app.parsing;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.sa_2;

public final class AdMetaInfoRunnable implements Runnable {
    public final AdMetaInfo info;
    public final int kind;
    public final sa_2 target;

    public AdMetaInfoRunnable(sa_2 target, AdMetaInfo info, int i) {
        this.kind = i;
        this.target = target;
        this.info = info;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                sa_2.a(this.target, this.info);
                return;
            default:
                sa_2.b(this.target, this.info);
                return;
        }
    }
}
