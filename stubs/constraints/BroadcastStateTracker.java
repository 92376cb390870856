// Stand-in for WorkManager BroadcastReceiverConstraintTracker.
package constraints;

public abstract class BroadcastStateTracker {
    public abstract void onBroadcast(android.content.Intent intent);
}
