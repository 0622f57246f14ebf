// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch3/RunnableWrapper.kt): the CCT backend's HTTP request (R8-renamed): its URL (b_5), the batched log request (c) and the API key (d, may be null).
package S9;

public class s_2 {
    public Object b_5;
    public Object c;
    public Object d;
}
