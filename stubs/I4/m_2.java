// Stand-in for an R8-renamed type of the next-gen Google Mobile Ads SDK (I4.m_2, not served): a native ad request.
package I4;

public class m_2 {
}
