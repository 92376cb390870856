// Stand-in for a gms measurement upload task (kind 11 triggers, 12 sgtm batches); no upload backend, so run() does nothing.
package tasks;

public final class IndexedTask implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
