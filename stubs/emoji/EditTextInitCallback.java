// Stand-in for emoji2 EmojiTextWatcher.InitCallbackImpl: reprocesses the EditText once emoji support loads.
package emoji;

import android.os.Handler;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class EditTextInitCallback extends b0.i.InitCallback implements Runnable {
    private final WeakReference<EditText> editText;

    public EditTextInitCallback(EditText editText) {
        this.editText = new WeakReference<>(editText);
    }

    @Override
    public void onInitialized() {
        EditText view = editText.get();
        Handler handler = view == null ? null : view.getHandler();
        if (handler != null) handler.post(this);
    }

    /** Calls the watcher's processTextPreservingSelection(editText, 1) (named by string: it is app code). */
    @Override
    public void run() {
        try {
            Class.forName("emoji.EmojiEditTextWatcher")
                    .getMethod("processTextPreservingSelection", EditText.class, int.class)
                    .invoke(null, editText.get(), 1);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
