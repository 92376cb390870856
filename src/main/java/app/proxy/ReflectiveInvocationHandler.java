/*
 * Forwards each call on a proxy to the held DelegateTarget by reflection. invoke looks up a method
 * with the same name and parameter types on the called method's declaring type, loaded through
 * DelegateTarget's class loader, and calls it on the delegate. Exceptions thrown by the target are
 * rethrown unwrapped.
 */
package app.proxy;

import delegates.DelegateTarget;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public final class ReflectiveInvocationHandler implements InvocationHandler {

    public final DelegateTarget delegate;

    public ReflectiveInvocationHandler(DelegateTarget delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        DelegateTarget target = delegate;
        ClassLoader classLoader = DelegateTarget.class.getClassLoader();
        try {
            // Resolving the type by name through that loader matches against the type as that
            // loader sees it. getDeclaredMethod finds only methods declared directly on it, so any
            // other method raises NoSuchMethodException and reaches the second catch.
            Class the_class = Class.forName(method.getDeclaringClass().getName(), true, classLoader);
            Method the_method =
                    the_class.getDeclaredMethod(
                            method.getName(), method.getParameterTypes());
            return the_method.invoke(target, args);
        } catch (InvocationTargetException e) {
            // InvocationTargetExceptions wrap the real exception, as thrown by the_method.
            // Throw the underlying exception instead.
            throw e.getTargetException();
        } catch (ReflectiveOperationException e) {
            // We can also get a IllegalAccessException or NoSuchMethodException.
            throw new RuntimeException("Reflection failed for method " + method, e);
        }
    }
}
