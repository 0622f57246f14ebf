// Stand-in for a DivKit view2 internal under a renamed name (Yandex DivKit SDK internals, not served): only the members the project's code calls; no SDK logic.
package com.yandex.div.core.view2;

public class AccessibilityListDelegate {
    public static void a(com.yandex.div.core.view2.AccessibilityListDelegate a0) {}
}
