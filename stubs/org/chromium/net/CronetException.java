// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in dispatch/DispatchTask.java): Cronet's request failure exception (org.chromium.net, not served).
package org.chromium.net;

public abstract class CronetException extends java.io.IOException {
    protected CronetException(String message, Throwable cause) { super(message, cause); }
}
