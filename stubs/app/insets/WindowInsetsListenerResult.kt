// Join (library type under a relocated name; used by app/dispatch2/CallbackWrapper.kt): window insets are AndroidX's WindowInsetsCompat.
package app.insets

typealias WindowInsetsListenerResult = androidx.core.view.WindowInsetsCompat
