// Stand-in for an R8-renamed type of the next-gen Google Mobile Ads SDK (I4.d_2, not served): the AdChoices placement setting.
package I4;

public enum d_2 {
    BottomLeft, BottomRight, TopLeft, TopRight
}
