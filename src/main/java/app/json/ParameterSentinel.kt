/*
 * ABSENT is a single bare object that equals only itself, so checks against it are identity
 * checks.
 */
package app.json

/**
 * Marks a constructor parameter no JSON value was read for, so ParameterMap can tell it from an explicit null.
 */
object ParameterSentinel {
    @JvmField
    val ABSENT = Any()
}
