// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in dispatch/DispatchTask.java): a Retrofit callback under an R8-renamed name: told of a call's response or failure.
package Rc;

public interface ResponseCallback {
    void onResponse(Disconnect call, ApiResponse response);
    void onFailure(Disconnect call, Throwable error);
}
