// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch3/RunnableWrapper.kt): a datatransport uploader step holder (R8-renamed): its event store (i).
package t4;

public class f_2 {
    public Object i;
}
