package app.extensions

import android.os.Bundle
import app.premium.callbacks.PremiumSource
import navigation.NavArgs

/** The premium screen's arguments with this source (premium_source). */
fun PremiumSource.toBundle(): Bundle = NavArgs.of(this)
