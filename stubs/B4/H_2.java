// Stand-in for an R8-renamed type of the next-gen Google Mobile Ads SDK (B4.H_2, not served): native video options (a start muted,
// b custom controls requested, c click to expand requested).
package B4;

public class H_2 {
    public final boolean a;
    public final boolean b;
    public final boolean c;

    public H_2(boolean a, boolean b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
