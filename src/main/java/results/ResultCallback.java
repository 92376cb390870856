package results;

/** SetupActivity's activity-result callback; its launcher is never kept, so no result arrives. */
public final class ResultCallback implements e.b_2 {
    public final int kind;
    public final Object owner;

    public ResultCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void l(Object result) {
    }
}
