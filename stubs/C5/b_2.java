// Stand-in for Hilt EntryPoints/EntryPointAccessors: the application's component as an entry point.
package C5;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import component.ComponentMarker;

public final class b_2 {
    public static <T> T l(Context context, Class<T> entryPoint) {
        Context app = context.getApplicationContext();
        while (!(app instanceof Application)) {
            if (!(app instanceof ContextWrapper)) {
                throw new IllegalStateException("Could not find an Application in the given context: " + context.getApplicationContext());
            }
            app = ((ContextWrapper) app).getBaseContext();
        }
        Object holder = app instanceof R4.b_2 ? ((R4.b_2) app).b() : app;
        if (!(holder instanceof ComponentMarker)) {
            throw new IllegalStateException("Given component holder " + holder.getClass() + " does not implement "
                    + ComponentMarker.class + " or " + R4.b_2.class);
        }
        return entryPoint.cast(holder);
    }
}
