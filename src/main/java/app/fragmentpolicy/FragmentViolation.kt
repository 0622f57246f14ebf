/*
 * Base RuntimeException for fragment policy violations; it keeps the fragment that broke the
 * policy.
 */
package app.fragmentpolicy

import androidx.fragment.app.Fragment

abstract class FragmentViolation(val fragment: Fragment, message: String?) :

    RuntimeException(message)
