// Stand-in for an R8-renamed type of the next-gen Google Mobile Ads SDK (I4.c_2, not served): the native media aspect ratio setting.
package I4;

public enum c_2 {
    Any, Landscape, Portrait, Square, Unknown
}
