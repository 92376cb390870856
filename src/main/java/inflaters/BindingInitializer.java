/*
 * Function0 that inflates a fresh binding with the owner activity's layout inflater each time it
 * is invoked; the kind fixed at construction chooses the binding class.
 */
package inflaters;

import android.app.Activity;

import bindings.LaunchBinding;
import bindings.SetupBinding;
import kotlin.jvm.functions.Function0;

/** The activities' lazy view-binding factory: kind 3 SetupBinding, kind 4 LaunchBinding. */
public final class BindingInitializer implements Function0<Object> {
    private final int kind;
    private final Activity owner;

    public BindingInitializer(int kind, Activity owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
                return SetupBinding.inflate(owner.getLayoutInflater());
            case 4:
                return LaunchBinding.inflate(owner.getLayoutInflater());
            // A bad kind is detected only when invoke runs, not in the constructor.
            default:
                throw new IllegalArgumentException("Unknown binding kind " + kind);
        }
    }
}
