package app.options

/** A fragment injector the fragment component (app.consent.FragmentComponent) serves; fragments cast their component to it. */
interface OptionsFragmentInjector
