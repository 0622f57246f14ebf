// Stand-in for u4.NetworkClient (R8-renamed datatransport uploader internals called from a merged Firestore lambda; only the members the project's code calls).
package u4;

public class NetworkClient {
}
