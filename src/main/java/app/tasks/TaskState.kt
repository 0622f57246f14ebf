package app.tasks

/**
 * A task's state as a parcel stores it: by ordinal (app.parcel.ParcelCreator kind 20). Nothing in the app names a
 * state, so no constants are known; every stored ordinal is out of range.
 */
enum class TaskState
