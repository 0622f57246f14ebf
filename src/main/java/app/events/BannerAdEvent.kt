package app.events

import mvi.CollectionsUtil

/**
 * Banner intents for BannerAdViewModel (LoadBanner, DestroyBanner).
 */
abstract class BannerAdEvent : CollectionsUtil
