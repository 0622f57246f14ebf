// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in dispatch/DispatchTask.java): a Mintegral SDK internal type callers only pass on.
package com.mbridge.msdk.config.dynamic.binddata.wrapper;

public class d_2 {

}
