// Stand-in for an R8-renamed type of the next-gen Google Mobile Ads SDK (I4.l_2, not served): a native ad request's options
// (n media aspect ratio, o AdChoices placement, p video options, q custom mute requested).
package I4;

public class l_2 extends m_2 {
    public final c_2 n;
    public final d_2 o;
    public final B4.H_2 p;
    public final boolean q;

    public l_2(c_2 n, d_2 o, B4.H_2 p, boolean q) {
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
    }
}
