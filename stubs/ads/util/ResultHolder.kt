// Stand-in (SDK internals under a relocated name, called members only; written from the callers in app/dispatch2/CallbackWrapper.kt): a marker interface no member of which is called.
package ads.util

interface ResultHolder
