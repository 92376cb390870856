// Stand-in for kotlin.coroutines.Continuation under the app's name.
package continuation;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
