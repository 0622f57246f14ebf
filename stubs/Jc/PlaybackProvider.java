// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in dispatch/DispatchTask.java): a Cronet upload-data sink type (R8-renamed Cronet internals); callers cast it to SharedFlowHolder.
package Jc;

public interface PlaybackProvider {

}
