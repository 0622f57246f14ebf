package entrypoints

/** Marks a component that serves the application-wide (singleton) entry points. */
interface SingletonEntryPoint
