// Stand-in for kotlin SuspendLambda, with the app's two create/body dialects bridged to the served one.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendBlock extends SuspendLambda implements ResumeCallback {
    protected SuspendBlock(int arity, kotlin.coroutines.Continuation<Object> completion) {
        super(arity, completion);
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) create((continuation.Continuation) adapt(completion), value);
    }

    /** Dialect A; by default passes on to dialect B. */
    public continuation.Continuation create(continuation.Continuation completion, Object value) {
        return create(adapt(completion), value);
    }

    /** Dialect B. */
    public ResumeCallback create(ResumeCallback completion, Object value) {
        throw new UnsupportedOperationException();
    }

    /**
     * SuspendLambda leaves invokeSuspend abstract; here a failed result is thrown before runBody,
     * so runBody only sees successes.
     */
    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return runBody(result);
    }

    public Object runBody(Object result) {
        throw new UnsupportedOperationException();
    }

    private static ResumeCallback adapt(kotlin.coroutines.Continuation<?> c) {
        return c == null || c instanceof ResumeCallback ? (ResumeCallback) c : new CompletionAdapter(c);
    }

    private static final class CompletionAdapter implements ResumeCallback {
        private final kotlin.coroutines.Continuation<?> target;

        CompletionAdapter(kotlin.coroutines.Continuation<?> target) {
            this.target = target;
        }

        @Override
        public CoroutineContext getContext() {
            return target.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            target.resumeWith(result);
        }
    }
}
