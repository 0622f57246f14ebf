package app.viewmodels

/** Marks a component that injects view models. */
interface ViewModelInjector
