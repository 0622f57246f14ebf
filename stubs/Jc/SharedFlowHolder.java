// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in dispatch/DispatchTask.java): Cronet's Java upload-data sink (R8-renamed Cronet internals): the request it uploads for.
package Jc;

public class SharedFlowHolder implements PlaybackProvider {
    public OpenConnectionState request;
}
