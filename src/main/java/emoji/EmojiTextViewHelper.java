/*
 * Keeps a TextView's transformation method and input filters in step with the enabled flag. S
 * wraps or unwraps the transformation in EmojiTransformationMethod, and z adds or strips
 * EmojiInputFilter. N stores a new flag and applies both to the view, while M(true) reapplies only
 * the transformation.
 */
package emoji;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class EmojiTextViewHelper extends o2.a_2 {
    public final TextView textView;
    public final EmojiInputFilter emojiFilter;
    public boolean enabled;

    public EmojiTextViewHelper(final TextView textView) {
        super();
        this.textView = textView;
        this.enabled = true;
        this.emojiFilter = new EmojiInputFilter(textView);
    }

    @Override
    public final void M(final boolean enabled) {
        // M(false) leaves the view unchanged, and even M(true) does not touch the filters.
        if (enabled) {
            final TextView textView = this.textView;
            textView.setTransformationMethod(this.S(textView.getTransformationMethod()));
        }
    }

    @Override
    public final void N(final boolean enabled) {
        this.enabled = enabled;
        final TextView textView = this.textView;
        textView.setTransformationMethod(this.S(textView.getTransformationMethod()));
        this.textView.setFilters(z(textView.getFilters()));
    }

    @Override
    public final boolean C() {
        return this.enabled;
    }

    @Override
    public final TransformationMethod S(TransformationMethod transformationMethod) {
        if (enabled) {
            // Password fields are never wrapped, and an existing wrapper is not wrapped twice; a
            // null method fails both instanceof tests and is wrapped as well.
            if (!(transformationMethod instanceof EmojiTransformationMethod) && !(transformationMethod instanceof PasswordTransformationMethod)) {
                transformationMethod = new EmojiTransformationMethod(transformationMethod);
            }
        } else if (transformationMethod instanceof EmojiTransformationMethod) {
            // Unwraps a single level, giving back the method that was wrapped.
            transformationMethod = ((EmojiTransformationMethod) transformationMethod).original;
        }
        return transformationMethod;
    }

    @Override
    public final InputFilter[] z(final InputFilter[] filters) {
        // When disabled, every EmojiInputFilter is removed, not only this helper's own instance.
        if (!enabled) {
            // Indexes of matching filters are keyed in the SparseArray and then skipped in the
            // copy, so [A, Emoji, B] becomes [A, B] in the same order; with no match, the same
            // array is returned.
            SparseArray array = new SparseArray(1);
            for (int i = 0; i < filters.length; i++) {

                InputFilter filter = filters[i];

                if (filter instanceof EmojiInputFilter) {
                    array.put(i, filter);
                }
            }
            if (array.size() == 0) {
                return filters;
            } else {
                int length = filters.length;
                InputFilter[] exclusiveFilters = new InputFilter[filters.length - array.size()];
                int index = 0;
                for (int i = 0; i < length; i++) {
                    if (array.indexOfKey(i) < 0) {
                        exclusiveFilters[index++] = filters[i];
                    }
                }

                return exclusiveFilters;
            }
        }

        final int length = filters.length;
        for (int j = 0; j < length; j++) {
            // This is an identity check: only this helper's emojiFilter counts, so a different
            // EmojiInputFilter instance in the array does not stop this one from being added.
            if (filters[j] == emojiFilter) {
                return filters;
            }
        }
        // The filter goes at the end, so [A, B] becomes [A, B, emojiFilter].
        final InputFilter[] finalFilters = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, finalFilters, 0, length);
        finalFilters[length] = (InputFilter) emojiFilter;

        return finalFilters;
    }
}
