// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch3/RunnableWrapper.kt): a tab (R8-renamed TabLayout.Tab): a(text) sets its title.
package m5;

public class g_2 {
    /** The tab's title. */
    public CharSequence text;

    /**
     * Only stores the title; TabLayout.Tab.setText also refreshes the tab's view.
     */
    public void a(CharSequence text) { this.text = text; }
}
