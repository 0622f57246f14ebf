// Stand-in for com.mbridge.msdk.config.component.base.b_2 (Mintegral SDK internals, not served): only the
// members the project's code calls; no SDK logic.
package com.mbridge.msdk.config.component.base;

public class b_2 {
}
