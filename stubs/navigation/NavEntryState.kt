// Stand-in for Navigation's NavBackStackEntryState under a relocated name: one saved back stack entry's bundle.
package navigation

import android.os.Bundle

class NavEntryState(val state: Bundle)
