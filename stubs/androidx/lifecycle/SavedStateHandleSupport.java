// Stand-in for androidx.lifecycle.SavedStateHandleSupport (createSavedStateHandle).
package androidx.lifecycle;

public final class SavedStateHandleSupport {
    private SavedStateHandleSupport() {
    }

    /** No saved state is kept, so the handle is empty. */
    public static Object createSavedStateHandle(initializers.InitializerScope extras) {
        return new android.os.Bundle();
    }
}
