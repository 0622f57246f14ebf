// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in dispatch/DispatchTask.java): Cronet's callback-exception failure (R8-renamed Cronet internals, not public API): the message and the exception a callback or upload provider threw.
package Jc;

public class AllowAllHostnames extends org.chromium.net.CronetException {
    public AllowAllHostnames(String message, Throwable cause) { super(message, cause); }
}
