// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch3/RunnableWrapper.kt): DivKit's tabs binder (not served): a() hands out the tab list it is given.
package com.yandex.div.core.view2.divs.tabs;

public class DivTabsBinder {
    public static java.util.List<DivSimpleTab> a(java.util.ArrayList<DivSimpleTab> tabs) { return tabs; }
}
