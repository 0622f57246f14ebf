// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch3/RunnableWrapper.kt): Gson's UnsafeAllocator under an R8-renamed name: a is the allocator, a(type) makes an instance without a constructor (hands on to Gson's).
package app.dispatch3;

public class w_2 {
    public static final w_2 a = new w_2();

    public Object a(Class<?> type) throws Exception { return com.google.gson.internal.UnsafeAllocator.INSTANCE.newInstance(type); }
}
