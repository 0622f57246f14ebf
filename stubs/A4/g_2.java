// Stand-in for an R8-renamed type of the next-gen Google Mobile Ads SDK (A4.g_2, not served): a loaded native ad response; only the members the project's code overrides.
package A4;

import java.util.List;

public interface g_2 {
    /** The ad's images. */
    List c();

    a_2 getAdSize();

    /** The video options. */
    B4.H_2 a();

    boolean b();
}
