package entrypoints

/** Marks the view-model component's entry points. */
interface ViewModelEntryPoint
