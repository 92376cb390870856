// Stand-in for kotlinx.coroutines.CoroutineScope under the app's name.
package scope;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
