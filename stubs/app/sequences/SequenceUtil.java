// Stand-in for kotlin SequencesKt.generateSequence.
package app.sequences;

public final class SequenceUtil {
    private SequenceUtil() {
    }

    @SuppressWarnings("unchecked")
    public static kotlin.sequences.Sequence generate(Object seed, kotlin.jvm.functions.Function1 next) {
        return kotlin.sequences.SequencesKt.generateSequence(seed, next);
    }
}
