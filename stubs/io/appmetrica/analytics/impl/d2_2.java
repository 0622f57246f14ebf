// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch3/RunnableWrapper.kt): an AppMetrica internal type callers only pass on.
package io.appmetrica.analytics.impl;

public class d2_2 {

}
