// Stand-in for androidx.activity.OnBackPressedCallback as built by addCallback(owner) { ... }.
package app.backpress;

import kotlin.jvm.functions.Function1;

public class BackCallback {
    public boolean enabled;
    private final Function1<Object, ?> onBack;

    public BackCallback(boolean enabled, Function1<Object, ?> onBack) {
        this.enabled = enabled;
        this.onBack = onBack;
    }

    public void handleOnBackPressed() {
        onBack.invoke(this);
    }
}
