// Stand-in for the arguments holder of androidx.navigation.NavBackStackEntry.
package app.state;

import android.os.Bundle;

public final class ArgumentsStore {
    private final Bundle args;

    public ArgumentsStore(Bundle args) {
        this.args = args;
    }

    public Bundle getArguments() {
        return args == null ? null : new Bundle(args);
    }
}
