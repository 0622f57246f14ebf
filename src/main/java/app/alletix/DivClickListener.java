/*
 * Stores an expression, binding context, binder, view and action list at construction, and on each
 * click passes all five plus the clicked view to the static DivActionBinder.c.
 */
package app.alletix;

import android.view.View;

import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.core.view2.divs.DivActionBinder;
import com.yandex.div.json.expressions.Expression;

import java.util.List;

public final class DivClickListener  implements View.OnClickListener {

    public final Expression expression;

    public final BindingContext bindingContext;

    // Binder that handles the actions
    public final DivActionBinder actionBinder;

    /**
     * The view the listener was built for, kept apart from the view argument of onClick, so c
     * receives both the stored view and the one Android reports as clicked.
     */
    public final View view;

    // Actions passed on to the binder
    public final List actions;

    public DivClickListener(
            View view,
            Expression expression,
            BindingContext context,
            DivActionBinder binder,
            List actions
    ) {
        this.expression = expression;
        this.bindingContext = context;
        this.actionBinder = binder;
        this.view = view;
        this.actions = actions;
    }

    @Override
    public final void onClick(View v) {
        // The argument order follows c's signature: expression, context, binder, stored view,
        // actions, then the clicked view.
        DivActionBinder.c(
                expression,
                bindingContext,
                actionBinder,
                view,
                actions,
                v
        );
    }

}
