package applist

/** A row's switch change as the screen's callback sees it. */
class AppToggle(val isChecked: Boolean)
