// Stand-in for androidx.activity.OnBackPressedCallback as built by addCallback(owner) { ... }.
package app.backpress;

import app.functions.Transformer;

public class BackCallback {
    public boolean enabled;
    private final Transformer onBack;

    public BackCallback(boolean enabled, Transformer onBack) {
        this.enabled = enabled;
        this.onBack = onBack;
    }

    public void handleOnBackPressed() {
        onBack.transform(this);
    }
}
