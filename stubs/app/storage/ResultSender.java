// Stand-in for the next-gen Google Mobile Ads SDK's log sink (SDK internals under this package, not served): the tag its messages go out under.
package app.storage;

public class ResultSender {
    public final String tag;

    public ResultSender(String tag) {
        this.tag = tag;
    }
}
