package events

import mvi.CollectionsUtil
import placements.AdPlacement

/** Tells the ad view model that the screen of [placement] is going away. */
data class ScreenEvent(val placement: AdPlacement) : CollectionsUtil
