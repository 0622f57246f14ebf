// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in tasks/TaskRunner.kt): AndroidX's list auto-scroll helper under R8-renamed members: running (p), its scroller (b), first-frame and cancel flags (n, o), the target view (d), the list (r), shouldAnimate (e).
package androidx.core.widget;

public abstract class h_2 {
    public boolean p;
    public boolean n;
    public boolean o;
    public Scroller b;
    public android.view.View d;
    public android.widget.ListView r;

    public abstract boolean e();

    /** The helper's ramp: start (e), stop (g), last delta stamp (f), ramp value (h), ramp-down length (i), speed (d); a(time) is the ramp value at a time. */
    public abstract static class Scroller {
        public long e;
        public long g;
        public long f;
        public float h;
        public int i;
        public float d;

        public abstract float a(long time);
    }
}
