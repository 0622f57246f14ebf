// Stand-in for an R8-renamed type of the next-gen Google Mobile Ads SDK (B4.D_2, not served): the request configuration; a.b is
// its maximum ad content rating.
package B4;

public class D_2 {
    /** The content rating setting. */
    public static class Rating {
        public final String b;

        public Rating(String b) {
            this.b = b;
        }
    }

    public final Rating a;

    public D_2(Rating a) {
        this.a = a;
    }
}
