// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in dispatch/DispatchTask.java): an AppMetrica id-sync internal type callers only pass on.
package io.appmetrica.analytics.idsync.impl;

public class D_2 {

}
