/*
 * Stores an expression, binding context, binder, view and action list at construction, and on each
 * long click passes all five plus the pressed view to the static DivActionBinder.h, returning its
 * answer.
 */
package app.alletix;

import android.view.View;

import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.core.view2.divs.DivActionBinder;
import com.yandex.div.json.expressions.Expression;

import java.util.List;

public final class DivLongClickListener implements View.OnLongClickListener {

    public final Expression expression;

    public final BindingContext bindingContext;

    // Binder that handles the actions
    public final DivActionBinder actionBinder;

    /**
     * The view the listener was built for, kept apart from the view argument of onLongClick; both
     * reach h.
     */
    public final View view;

    // Actions passed on to the binder
    public final List actions;

    public DivLongClickListener(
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
    public final boolean onLongClick(View v) {
        // The boolean from h is returned unchanged, and Android treats true as the long click
        // being consumed, so what happens after the press depends on h.
        return DivActionBinder.h(
                expression,
                bindingContext,
                actionBinder,
                view,
                actions,
                v
        );
    }
}
