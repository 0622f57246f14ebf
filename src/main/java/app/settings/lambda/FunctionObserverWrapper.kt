/*
 * Adapts three callback types to an Observer. The constructor that is used records a kind, and
 * onChanged casts the stored function back to that type and passes each value on. Equality and
 * hashing go through the wrapped function, so two wrappers around the same callback compare equal.
 */
package app.settings.lambda

import androidx.lifecycle.Observer

import app.splash.SplashPremiumCallback

import functions.ArgFunction

import kotlin.jvm.internal.FunctionAdapter

import observers.ChangeCallback

/** Lifecycle observer that hands each value to the wrapped function. */
class FunctionObserverWrapper : Observer<Any?>, FunctionAdapter {
    @JvmField
    val kind: Int

    @JvmField
    val function: Function<*>

    constructor(function: SettingsCallback) {
        kind = 0
        this.function = function
    }

    constructor(function: SplashPremiumCallback) {
        kind = 1
        this.function = function
    }

    constructor(function: ChangeCallback) {
        kind = 2
        this.function = function
    }

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> (function as SettingsCallback).invoke(value)
            // The splash callback needs a Boolean, so a null or non-Boolean value throws
            // ClassCastException.
            1 -> (function as SplashPremiumCallback).invoke(value as Boolean)
            else -> (function as ChangeCallback).invoke(value)
        }
    }

    override fun equals(other: Any?): Boolean {
        return when (kind) {
            // Any Observer that is also a FunctionAdapter with an equal delegate counts as equal,
            // whatever its kind. Because hashCode uses the same function, equals and hashCode stay
            // consistent.
            0 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
            1 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
            else -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
        }
    }

    override fun getFunctionDelegate(): Function<*> =
        when (kind) {
            0 -> function as SettingsCallback
            1 -> function as SplashPremiumCallback
            else -> function as ChangeCallback
        }

    override fun hashCode(): Int = function.hashCode()
}
