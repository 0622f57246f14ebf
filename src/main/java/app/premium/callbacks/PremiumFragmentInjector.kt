package app.premium.callbacks

/** A fragment injector the fragment component (app.consent.FragmentComponent) serves; fragments cast their component to it. */
interface PremiumFragmentInjector
