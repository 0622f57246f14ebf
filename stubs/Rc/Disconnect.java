// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in dispatch/DispatchTask.java): Retrofit's executor-callback call (R8-renamed Retrofit internals): the call it hands on to.
package Rc;

public class Disconnect {
    public retrofit2.Call<?> delegate;
}
