package events

import mvi.CollectionsUtil
import placements.AdPlacement

/** Tells the ad view model a screen with this ad placement is going away. */
data class PlacementEvent(val placement: AdPlacement) : CollectionsUtil
