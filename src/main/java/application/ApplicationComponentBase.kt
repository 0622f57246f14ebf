package application

/** Marks the application-level component. */
interface ApplicationComponentBase
