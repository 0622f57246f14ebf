// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch3/RunnableWrapper.kt): a pull-to-refresh listener (R8-renamed SwipeRefreshLayout.OnRefreshListener).
package j2;

public interface j {
    void a();
}
