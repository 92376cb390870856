// Stand-in for Timber (Forest + DebugTree): each call writes android.util.Log, tagged with the calling class.
package logging;

import android.util.Log;

public class Logger {
    private static final ThreadLocal<String> PENDING_TAG = new ThreadLocal<>();

    /** Sets the tag of the next call on this thread. */
    public Logger tag(String tag) {
        PENDING_TAG.set(tag);
        return this;
    }

    public static void debug(Object... args) {
        println(Log.DEBUG, args);
    }

    public static void error(Object... args) {
        println(Log.ERROR, args);
    }

    public static void logDebug(Object... args) {
        println(Log.DEBUG, args);
    }

    public static void logError(Object... args) {
        println(Log.ERROR, args);
    }

    protected static void println(int priority, Object[] args) {
        String tag = PENDING_TAG.get();
        PENDING_TAG.remove();
        StringBuilder message = new StringBuilder();
        // Arguments are joined with spaces, unlike Timber, which formats its message with
        // String.format over the arguments and appends a throwable's stack trace.
        for (Object arg : args) {
            if (message.length() > 0) message.append(' ');
            message.append(arg);
        }
        Log.println(priority, tag != null ? tag : callerTag(), message.toString());
    }

    /** Simple name of the first caller outside the logger family, as DebugTree tags. */
    private static String callerTag() {
        for (StackTraceElement frame : new Throwable().getStackTrace()) {
            String name = frame.getClassName();
            try {
                if (Logger.class.isAssignableFrom(Class.forName(name, false, Logger.class.getClassLoader()))) continue;
            } catch (ReflectiveOperationException | LinkageError e) {
                // an unloadable frame class counts as a caller
            }
            return name.substring(name.lastIndexOf('.') + 1).replaceAll("(\\$\\d+)+$", "");
        }
        return "Logger";
    }
}
