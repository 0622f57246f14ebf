// Stand-in for an R8-renamed type of the next-gen Google Mobile Ads SDK (B4.c_2, not served): AdChoices settings; only named by the project's code.
package B4;

public class c_2 {
}
