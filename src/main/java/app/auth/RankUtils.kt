/*
 * Server helpers: a uniform random pick from a list, and a load ratio of total users to allowed
 * users.
 */
package app.auth

import android.os.Bundle
import app.analytics2.AnalyticsLogger
import app.server.ServerModel
import kotlin.random.Random
import ranking.Ranker

val randomSource = lazy(Ranker(21))

fun List<ServerModel>.pickRandom(): ServerModel? {
    try {
        if (isNotEmpty()) {
            // Return a random server from the list
            val idxActive = Random.nextInt(size)

            val selected = size.let { this[idxActive] }

            return selected
        }
    } catch (e: Exception) {
        val original = e.message
        val errorDetails = "exp ${e.message}"
        try {
            val bun = Bundle()
            bun.putString("details", errorDetails)
            AnalyticsLogger.myFirebaseAnalytics.logEvent("returnAnyRandom", bun)
        } catch (e2: Exception) {
        }

    }
    // An empty list, or a caught exception after it is logged, gives null.
    return null
}

/**
 * For example, 30 total of 40 allowed gives 0.75. Zero or missing allowed gives Double.MAX_VALUE,
 * and a missing total counts as Int.MAX_VALUE.
 */
fun ServerModel.winRatio(): Double {
    val allowed = allowedUsers ?: 0
    if (allowed > 0) {
        return (totalUsers ?: Int.MAX_VALUE)
            .toDouble()
            .div(allowed)
    }
    return Double.MAX_VALUE
}
