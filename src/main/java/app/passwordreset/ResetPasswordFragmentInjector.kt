package app.passwordreset

/** A fragment injector the fragment component (app.consent.FragmentComponent) serves; the Hilt base of the reset-password screen (HiltResetPasswordFragmentBase) casts its component to it. */
interface ResetPasswordFragmentInjector
