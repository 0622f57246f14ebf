package com.bumptech.glide

import android.app.Activity
import config.AppConfig

/**
 * Whether the in-app rating prompt may be offered from this activity: it is still running, no
 * review flow is under way, and the user has not answered the prompt ("in_app_rating" turns false
 * once answered).
 */
fun Activity.isRatingAllowed(): Boolean =
    !isFinishing && !AppConfig.ratingInProgress &&
        (AppPreferences.prefs?.getBoolean("in_app_rating", true) ?: true)
