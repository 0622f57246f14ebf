package entrypoints

/** Marks a component that holds the activity-retained lifecycle. */
interface RetainedLifecycleEntryPoint
