// Stand-in for androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder and its factory.
package androidx.lifecycle.viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public final class InitializerViewModelFactoryBuilder {
    private final Map<Class<?>, Function1> initializers = new LinkedHashMap<>();

    public void addInitializer(KClass<?> clazz, Function1 initializer) {
        Class<?> type = JvmClassMappingKt.getJavaClass(clazz);
        if (initializers.containsKey(type)) {
            throw new IllegalArgumentException("A `initializer` with the same `clazz` has already been added: " + type.getName() + '.');
        }
        initializers.put(type, initializer);
    }

    public Object build() {
        return new Factory();
    }

    public static final class Factory {
    }
}
