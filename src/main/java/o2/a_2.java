// Stand-in for minified emoji2 EmojiTextViewHelper.HelperInternal (no-op base).
package o2;

import android.text.InputFilter;
import android.text.method.TransformationMethod;

/**
 * Every method does nothing: the setters ignore their argument and the transform and filter
 * methods return their input unchanged.
 */
public class a_2 {
    public a_2() {
    }

    public void M(boolean allCaps) {
    }

    public void N(boolean enabled) {
    }

    /**
     * Always false.
     */
    public boolean C() {
        return false;
    }

    public TransformationMethod S(TransformationMethod method) {
        return method;
    }

    public InputFilter[] z(InputFilter[] filters) {
        return filters;
    }
}
