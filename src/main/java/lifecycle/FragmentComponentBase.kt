package lifecycle

/** Marks the component that injects fragments. */
interface FragmentComponentBase
