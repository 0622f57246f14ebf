// Stand-in for AppMetrica's backport function type (not served): a function that may throw.
package io.appmetrica.analytics.coreapi.internal.backport

interface FunctionWithThrowable<I, O> {
    fun apply(input: I): O
}
