/*
 * Answers one of two yes/no questions about a plan's declared classifier, with the `kind` given at
 * construction choosing the question. The two shared instances in the companion object fix `kind`
 * at 0 and 1.
 */
package filters.classifier

import types.SecondSessionBannerPlan
import types.BannerSession

import markers.StabilityMarker

import descriptors.ClassifierDescriptor
import descriptors.TypeParameter

import kotlin.jvm.internal.Lambda

import functions.ArgFunction

class ClassifierFilter(
    arity: Int,
    @JvmField val kind: Int
) : ArgFunction, Lambda<Any?>(arity) {

    companion object {
        @JvmField
        val HAS_NESTED_CLASSIFIER = ClassifierFilter(1, 0)

        @JvmField
        val IS_CLASSIFIER_LIKE = ClassifierFilter(1, 1)
    }

    override fun invoke(input: Any?): Any {
        val plan: BannerSession = input as SecondSessionBannerPlan
        val classifier: ClassifierDescriptor? = plan.declarations().classifier()

        return when (kind) {
            // For kind 0 the classifier must be a TypeParameter whose container is a
            // StabilityMarker. Any other kind accepts either type, and a null classifier yields
            // false in both cases.
            0 -> classifier is TypeParameter && classifier.container() is StabilityMarker
            else -> classifier is StabilityMarker || classifier is TypeParameter
        }
    }
}
