// Stands for Moshi's @JsonClass under its obfuscated name. Kept apart from the real annotation because the adapters
// written for it (MessageJsonAdapter, FeedbackModelJsonAdapter) take the obfuscated D_2, not a Moshi, so real Moshi's
// generated-adapter lookup could not build them.
package H6

/**
 * Lacks the generator parameter of Moshi's JsonClass.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class l_2(val generateAdapter: Boolean)
