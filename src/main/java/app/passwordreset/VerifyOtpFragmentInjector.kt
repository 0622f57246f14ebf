package app.passwordreset

/** A fragment injector the fragment component (app.consent.FragmentComponent) serves; the verify-code screen casts its component to it. */
interface VerifyOtpFragmentInjector
