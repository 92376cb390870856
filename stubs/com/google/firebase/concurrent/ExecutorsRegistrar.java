// Stand-in for the Firebase executors registrar: one lazy background scheduled executor.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;

import providers.CachedProvider;
import providers.ValueProvider;

public final class ExecutorsRegistrar {
    /**
     * One daemon thread here; Firebase's background executor is a thread pool sized from the
     * processor count.
     */
    public static final ValueProvider a = new CachedProvider(() -> Executors.newScheduledThreadPool(1, r -> {
        Thread t = new Thread(r, "Firebase Background");
        t.setDaemon(true);
        return t;
    }));
}
