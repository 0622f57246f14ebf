package account

import passwordreset.ForgetPasswordBaseFragment

/** The account screen's base: the same one the password screens use. */
typealias AccountBaseFragment<B, U, V> = ForgetPasswordBaseFragment<B, U, V>
