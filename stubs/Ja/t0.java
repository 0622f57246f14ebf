// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/settings/lambda/DispatchLambda.kt): kotlin-reflect's runtime module per class loader; a gives (and keeps) the module data of a class's loader.
package Ja;

import java.util.Map;
import java.util.WeakHashMap;

public final class t0 {
    private static final Map<ClassLoader, ModuleData> MODULES = new WeakHashMap<>();

    private t0() {
    }

    public static synchronized ModuleData a(Class<?> jClass) {
        ClassLoader loader = jClass.getClassLoader();
        if (loader == null) loader = ClassLoader.getSystemClassLoader();
        ModuleData data = MODULES.get(loader);
        if (data == null) {
            data = new ModuleData(loader);
            MODULES.put(loader, data);
        }
        return data;
    }

    public static final class ModuleData {
        public final ClassLoader classLoader;

        ModuleData(ClassLoader classLoader) {
            this.classLoader = classLoader;
        }
    }
}
