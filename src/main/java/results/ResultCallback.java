package results;

/** SetupActivity's activity-result callback; its launcher is never kept, so no result arrives. */
public final class ResultCallback implements e.b_2 {
    public ResultCallback(int kind, Object owner) {
    }

    @Override
    public final void l(Object result) {
    }
}
