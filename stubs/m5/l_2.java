// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch3/RunnableWrapper.kt): a tab configuration step (R8-renamed TabLayoutMediator.TabConfigurationStrategy): sets up the tab at a position.
package m5;

public interface l_2 {
    void b(g_2 tab, int position);
}
