// Stand-in for n4.RetryRequest (R8-renamed datatransport uploader internals called from a merged Firestore lambda; only the members the project's code calls).
package n4;

public class RetryRequest {
}
