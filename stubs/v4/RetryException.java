// Stand-in for v4.RetryException (R8-renamed datatransport uploader internals called from a merged Firestore lambda; only the members the project's code calls).
package v4;

public class RetryException extends RuntimeException {
}
