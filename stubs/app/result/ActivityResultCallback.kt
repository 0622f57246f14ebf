// Join (library type under a relocated name; used by app/dispatch2/CallbackWrapper.kt): androidx.activity's result callback.
package app.result

typealias ActivityResultCallback = androidx.activity.result.ActivityResultCallback<Any>
