package app.actions;

import android.view.View;

import app.compat.CompatDialog;
import app.functions.Action;
import app.functions.Transformer;

/**
 * Case 2 runs the action and then dismisses. Every other numbered case dismisses first, so the
 * action runs with the dialog already closed.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object action;
    public final Object dialog;

    public ButtonClickListener(Action action, CompatDialog dialog) {
        caseId = 2;
        this.action = action;
        this.dialog = dialog;
    }

    /**
     * Argument order is reversed compared with the other constructor: the first argument goes to
     * dialog and the third to action.
     */
    public ButtonClickListener(Object obj, int i, Object obj2) {
        caseId = i;
        dialog = obj;
        action = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 0:
                ((CompatDialog) dialog).dismiss();
                ((Action) action).run();
                break;
            case 1:
                ((CompatDialog) dialog).dismiss();
                ((Action) action).run();
                break;
            case 2:
                ((Action) action).run();
                ((CompatDialog) dialog).dismiss();
                break;
            case 3:
                ((CompatDialog) dialog).dismiss();
                ((Action) action).run();
                break;
            case 4:
                ((CompatDialog) dialog).dismiss();
                ((Action) action).run();
                break;
            case 5:
                ((CompatDialog) dialog).dismiss();
                ((Action) action).run();
                break;
            case 6:
                ((CompatDialog) dialog).dismiss();
                ((Action) action).run();
                break;
            default:
                ((Transformer) dialog).transform((View) action);
                break;
        }
    }
}
