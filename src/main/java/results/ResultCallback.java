/*
 * Discards every result: the constructor ignores both arguments and onActivityResult has an empty
 * body.
 */
package results;

import androidx.activity.result.ActivityResultCallback;

/** SetupActivity's activity-result callback; its launcher is never kept, so no result arrives. */
public final class ResultCallback implements ActivityResultCallback {
    public ResultCallback(int kind, Object owner) {
    }

    @Override
    public final void onActivityResult(Object result) {
    }
}
