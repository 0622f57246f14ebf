// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch3/RunnableWrapper.kt): Gson's reflection helper under an R8-renamed name: b describes a constructor (hands on to Gson's ReflectionHelper); a is the helper's record support, unset here.
package j6;

public class c_2 {
    public static Object a;

    public static String b(java.lang.reflect.Constructor<?> constructor) { return com.google.gson.internal.reflect.ReflectionHelper.constructorToString(constructor); }
}
