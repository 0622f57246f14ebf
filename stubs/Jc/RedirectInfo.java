// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in dispatch/DispatchTask.java): the response info of a Cronet redirect (R8-renamed Cronet internals); callers only pass it on.
package Jc;

public class RedirectInfo {

}
