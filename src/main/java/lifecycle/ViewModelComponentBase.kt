package lifecycle

/** Marks the component that builds view models. */
interface ViewModelComponentBase
