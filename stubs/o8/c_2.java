// Stand-in for an R8-renamed type of the next-gen Google Mobile Ads SDK (o8.c_2, not served): the load session a native ad load reports to; it keeps the outcome.
package o8;

public class c_2 {
    /** The failure code of the load, or -1 while none came. */
    public volatile int failureCode = -1;

    // The same R8 name also stands for datatransport's ClientMetrics builder (app/dispatch3/RunnableWrapper.kt
    // clears it): window (c), log source metrics (d), global metrics (e), app namespace (b).
    public Object c;
    public java.util.List<Object> d;
    public Object e;
    public String b;
}
