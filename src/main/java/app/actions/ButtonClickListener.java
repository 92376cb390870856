/*
 * Click listener that, depending on caseId, either dismisses a CompatDialog and runs a no-argument
 * action, or passes a stored view to a one-argument function.
 */
package app.actions;

import android.view.View;

import app.compat.CompatDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ButtonClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object action;
    public final Object dialog;

    /**
     * This constructor always selects case 2, the only case that runs the action before dismissing
     * the dialog.
     */
    public ButtonClickListener(Function0 action, CompatDialog dialog) {
        caseId = 2;
        this.action = action;
        this.dialog = dialog;
    }

    /**
     * Argument order is swapped relative to the fields: obj goes to dialog and obj2 to action. In
     * the default case, dialog must therefore be a Function1 and action a View.
     */
    public ButtonClickListener(Object obj, int i, Object obj2) {
        caseId = i;
        dialog = obj;
        action = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            // Cases 0, 1 and 3 to 6 are identical. Each dismisses first and then runs the action,
            // so the action runs with the dialog already closed.
            case 0:
                ((CompatDialog) dialog).dismiss();
                ((Function0) action).invoke();
                break;
            case 1:
                ((CompatDialog) dialog).dismiss();
                ((Function0) action).invoke();
                break;
            case 2:
                ((Function0) action).invoke();
                ((CompatDialog) dialog).dismiss();
                break;
            case 3:
                ((CompatDialog) dialog).dismiss();
                ((Function0) action).invoke();
                break;
            case 4:
                ((CompatDialog) dialog).dismiss();
                ((Function0) action).invoke();
                break;
            case 5:
                ((CompatDialog) dialog).dismiss();
                ((Function0) action).invoke();
                break;
            case 6:
                ((CompatDialog) dialog).dismiss();
                ((Function0) action).invoke();
                break;
            // Passes the stored view, not the clicked one, to the stored function.
            default:
                ((Function1) dialog).invoke((View) action);
                break;
        }
    }
}
