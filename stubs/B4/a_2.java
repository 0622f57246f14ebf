// Stand-in for B4.a_2, an R8-renamed base type of the next-gen Google Mobile Ads SDK (not served): a loaded native
// ad. Nothing loads one here.
package B4;

public interface a_2 {
    void destroy();
}
