// Stand-in for androidx InitializerViewModelFactoryBuilder (R8-merged, int ctor) and its factory.
package p1;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public final class c_2 {
    private final Map<Class<?>, Function1> initializers = new LinkedHashMap<>();

    public c_2(int kind) {
    }

    public void r(KClass<?> clazz, Function1 initializer) {
        Class<?> type = JvmClassMappingKt.getJavaClass(clazz);
        if (initializers.containsKey(type)) {
            throw new IllegalArgumentException("A `initializer` with the same `clazz` has already been added: " + type.getName() + '.');
        }
        initializers.put(type, initializer);
    }

    public Object u() {
        return new Factory();
    }

    public static final class Factory {
    }
}
