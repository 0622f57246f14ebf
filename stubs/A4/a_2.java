// Stand-in for an R8-renamed type of the next-gen Google Mobile Ads SDK (A4.a_2, not served): an ad size; only named by the project's code.
package A4;

public class a_2 {
}
