/*
 * Violation for adding a fragment with a <fragment> tag; its message names the fragment and the
 * container, which may be null.
 */
package app.fragmentpolicy

import android.view.ViewGroup
import androidx.fragment.app.Fragment

class TagUsageViolation(fragment: Fragment, val container: ViewGroup?) :

    FragmentViolation(

        fragment,

        "Attempting to use <fragment> tag to add fragment $fragment to container $container"

    )
