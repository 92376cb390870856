/*
 * Text watcher for an EditText that acts only in onTextChanged. It acts only when enabled, outside
 * edit mode, with b0.i.k set, and when a Spannable grew or kept its length. If b() returns 1, it
 * passes the inserted range to e(...); if b() returns 0 or 3, it registers an EditTextInitCallback
 * through f(...). processTextPreservingSelection runs e over the whole text and then restores the
 * cursor or selection.
 */
package emoji;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class EmojiEditTextWatcher implements TextWatcher {

    public final EditText editText;

    public boolean enabled;

    public EditTextInitCallback delegateWatcher;

    public EmojiEditTextWatcher(final EditText editText) {
        super();
        this.editText = editText;
        this.enabled = true;
    }

    /**
     * Does nothing unless editorInfoMetaState is 1 and the view is attached. Selection calls
     * return -1 when there is none, so a selection of 3..7 is put back as a range, while a valid
     * start with an end of -1 becomes a cursor at start.
     */
    public static void processTextPreservingSelection(final EditText text, final int editorInfoMetaState) {
        if (editorInfoMetaState == 1 && text != null && text.isAttachedToWindow()) {
            Editable editable = text.getEditableText();
            int start = Selection.getSelectionStart(editable);
            int end = Selection.getSelectionEnd(editable);

            b0.i instance = b0.i.a();

            int n = 0;

            // A null editable gives a range of 0 to 0.
            if (editable != null) {
                instance.getClass();
                n = editable.length();
            }

            instance.e(editable, 0, n);
            if (start >= 0 && end >= 0) {
                Selection.setSelection(editable, start, end);
            } else if (start >= 0) {
                Selection.setSelection(editable, start);
            } else if (end >= 0) {
                Selection.setSelection(editable, end);
            }
        }
    }

    @Override
    public void beforeTextChanged(final CharSequence sequence, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence sequence, final int start, final int before, final int count) {
        final EditText editText = this.editText;

        // isInEditMode is true in layout previews, where nothing is done.
        if (editText.isInEditMode() || !this.enabled) return;

        // Return when no work is needed
        if (b0.i.k == null || before > count || !(sequence instanceof Spannable))
            return;

        // Reached only with a Spannable whose change did not shrink it; a case with before >
        // count, for example 3 characters removed and 1 typed, was filtered out above.
        final int state = b0.i.a().b();

        if (state == 1) {
            final Spannable spannable = (Spannable) sequence;
            // Only the newly inserted span is passed: typing 2 characters at index 5 gives start 5
            // and count 2, so e covers 5 to 7.
            b0.i.a().e(spannable, start, start + count);
            return;
        }
        if (state == 0 || state == 3) {
            final b0.i a = b0.i.a();

            // The callback is created once and reused on later calls; states other than 0, 1 and 3
            // do nothing.
            if (this.delegateWatcher == null) {
                this.delegateWatcher = new EditTextInitCallback(editText);
            }

            a.f(this.delegateWatcher);
        }
    }

    @Override
    public void afterTextChanged(final Editable s) {
    }
}
