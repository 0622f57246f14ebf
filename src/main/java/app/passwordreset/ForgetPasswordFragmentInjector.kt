package app.passwordreset

/** A fragment injector the fragment component (app.consent.FragmentComponent) serves; the Hilt base of the forgot-password screen (HiltForgetPasswordFragmentBase) casts its component to it. */
interface ForgetPasswordFragmentInjector
