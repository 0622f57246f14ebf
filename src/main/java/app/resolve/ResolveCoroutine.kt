package app.resolve

/** A fragment injector the fragment component (app.consent.FragmentComponent) serves; fragments cast their component to it. */
interface ResolveCoroutine
