package entrypoints

/** Marks the activity-retained component's entry points. */
interface ActivityRetainedEntryPoint
