// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch3/RunnableWrapper.kt): a DivKit tab (not served); callers only pass it on.
package com.yandex.div.core.view2.divs.tabs;

public class DivSimpleTab {

}
