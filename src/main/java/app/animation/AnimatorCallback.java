/*
 * Gives animations an end callback that chooses its action by an integer kind. Only kind 7 acts on
 * animation end; every other kind ends silently.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Animation end callbacks; kind 7 hides (GONE) the target view when a collapse ends. */
public final class AnimatorCallback extends AnimatorListenerAdapter {
    private final int kind;
    private final Object target;

    public AnimatorCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // target is cast to View only in this branch, so a kind-7 callback must be given a View,
        // or the cast throws.
        if (kind == 7) {
            ((View) target).setVisibility(View.GONE);
        }
    }
}
