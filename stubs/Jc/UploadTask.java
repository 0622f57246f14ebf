// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in dispatch/DispatchTask.java): a Cronet upload-data step (R8-renamed Cronet internals).
package Jc;

public interface UploadTask {
    void run();
}
