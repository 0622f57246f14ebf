package passwordreset

/** The reset-password screen's base: the same one the forgot-password screen uses. */
typealias ResetPasswordBaseFragment<B, U, V> = ForgetPasswordBaseFragment<B, U, V>
