/*
 * Guards an EmojiTextViewHelper behind one check, b0.i.k != null, repeated in each override. When
 * k is null, M does nothing, S and z return their inputs untouched, and N only records the flag on
 * the helper without touching the view. Once k is set, each call is forwarded to the helper. C
 * reports the helper's flag in either case, so a value set early carries over to later calls.
 */
package emoji;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

public final class EmojiTextViewDelegate extends o2.a_2 {
    public final EmojiTextViewHelper textViewHelper;

    public EmojiTextViewDelegate(final TextView textView) {
        super();
        this.textViewHelper = new EmojiTextViewHelper(textView);
    }

    @Override
    public final void M(final boolean enabled) {
        int status;

        if (b0.i.k != null) {
            status = 1;
        } else {
            status = 0;
        }

        if (status == 0) {
            return;
        }
        this.textViewHelper.M(enabled);
    }

    @Override
    public final void N(final boolean enabled) {
        int status;

        if (b0.i.k != null) {
            status = 1;
        } else {
            status = 0;
        }

        if (status == 0) {
            // Only the flag is stored; the view's transformation and filters stay as they are
            // until N or M runs with k set.
            this.textViewHelper.enabled = enabled;
        } else {
            this.textViewHelper.N(enabled);
        }
    }

    @Override
    public final boolean C() {
        return this.textViewHelper.enabled;
    }

    @Override
    public final TransformationMethod S(final TransformationMethod transformationMethod) {
        int status;

        if (b0.i.k != null) {
            status = 1;
        } else {
            status = 0;
        }

        if (status == 0) return transformationMethod;
        return this.textViewHelper.S(transformationMethod);
    }

    @Override
    public final InputFilter[] z(final InputFilter[] filters) {
        int status;

        if (b0.i.k != null) {
            status = 1;
        } else {
            status = 0;
        }

        if (status == 0) return filters;
        return this.textViewHelper.z(filters);
    }
}
