// Stand-in for Kotlin's internal regex search (Matcher.findNext in kotlin.text, private to the standard library) under its
// renamed name (ActionLambda kind 13): the first match of the matcher's pattern in input from index from, or null. It
// hands on to the public Regex.find.
package app.matching

import java.util.regex.Matcher

object MatchFinder {
    @JvmStatic
    fun find(matcher: Matcher, from: Int, input: CharSequence): MatchResult? = matcher.pattern().toRegex().find(input, from)
}
