// Stand-in for dagger.hilt.EntryPoints: the application's component as an entry point.
package dagger.hilt;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import component.ComponentMarker;

import dagger.hilt.internal.GeneratedComponentManager;

public final class EntryPoints {
    private EntryPoints() {
    }

    /**
     * Takes a Context and walks to the Application, like Hilt's
     * EntryPointAccessors.fromApplication; Hilt's EntryPoints.get takes the component itself.
     */
    public static <T> T get(Context context, Class<T> entryPoint) {
        Context app = context.getApplicationContext();
        while (!(app instanceof Application)) {
            if (!(app instanceof ContextWrapper)) {
                throw new IllegalStateException("Could not find an Application in the given context: " + context.getApplicationContext());
            }
            app = ((ContextWrapper) app).getBaseContext();
        }
        Object holder = app instanceof GeneratedComponentManager ? ((GeneratedComponentManager) app).generatedComponent() : app;
        if (!(holder instanceof ComponentMarker)) {
            throw new IllegalStateException("Given component holder " + holder.getClass() + " does not implement "
                    + ComponentMarker.class + " or " + GeneratedComponentManager.class);
        }
        return entryPoint.cast(holder);
    }
}
