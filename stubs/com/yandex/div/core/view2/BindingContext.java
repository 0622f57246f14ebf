// Stand-in for DivKit's BindingContext (Yandex DivKit internals, not served): only what the project's code names.
package com.yandex.div.core.view2;

public class BindingContext {
}
