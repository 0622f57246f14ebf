package app.settings.lambda

/** A fragment injector the fragment component (app.consent.FragmentComponent) serves; fragments cast their component to it. */
interface Disconnect
