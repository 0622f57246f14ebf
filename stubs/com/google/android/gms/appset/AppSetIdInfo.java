// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch2/CallbackWrapper.kt): Play services' app set id result (play-services-appset, not in the build); callers only pass it on.
package com.google.android.gms.appset;

public class AppSetIdInfo {

}
