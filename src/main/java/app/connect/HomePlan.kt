package app.connect

/** A fragment injector the fragment component (app.consent.FragmentComponent) serves; fragments cast their component to it. */
interface HomePlan
