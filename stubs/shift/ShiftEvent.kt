// Stand-in for Room's transaction scope (androidx.room runtime internals under a renamed package, not public API): only the members the project's code calls.
package shift

interface ShiftEvent
