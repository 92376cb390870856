// Stand-in for kotlinx.coroutines.CoroutineScope: alias of scope.CoroutineScope.
package coroutines;

public interface TaskScope extends scope.CoroutineScope {
}
