package events

import mvi.CollectionsUtil
import placements.AdPlacement

/** A screen with ads at placement is left; handed to the banner view model's handleIntent. */
data class ScreenEvent(val placement: AdPlacement) : CollectionsUtil
