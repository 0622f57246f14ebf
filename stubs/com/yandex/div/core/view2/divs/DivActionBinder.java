// Stand-in for DivKit's DivActionBinder (Yandex DivKit internals, not served): only the members the project's code calls.
// No div actions are bound here, so a click or long click on a div view runs no action and is not consumed.
package com.yandex.div.core.view2.divs;

import android.view.View;
import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.json.expressions.Expression;
import java.util.List;

public class DivActionBinder {
    /** The click handler of a bound div view: runs its actions. */
    public static void c(Expression expression, BindingContext context, DivActionBinder binder, View target, List actions, View clicked) {
    }

    /** The long-click handler of a bound div view: runs its long-tap actions; true when consumed. */
    public static boolean h(Expression expression, BindingContext context, DivActionBinder binder, View target, List actions, View clicked) {
        return false;
    }

    /** The click handler of a bound div view with a single expression. */
    public static void a(Expression expression, BindingContext context, View clicked) {
    }
}
