// Stand-in for minified kotlinx BuildersKt.launch$default: forwards to coroutines.CoroutineLauncher.
package q5;

public final class v_2 {
    private v_2() {
    }

    public static kotlinx.coroutines.Job i(kotlinx.coroutines.CoroutineScope s, kotlin.coroutines.CoroutineContext c, kotlin.jvm.functions.Function2 b, int m) {
        return coroutines.CoroutineLauncher.launch(s, c, b, m);
    }
}
