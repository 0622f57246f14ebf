/*
 * The button and checked value are dropped, so onChange must read the state itself.
 */
package viewutils

import android.widget.CompoundButton

/** Runs onChange each time the switch is toggled. */
fun CompoundButton.bindSwitchListener(onChange: () -> Unit) {
    setOnCheckedChangeListener { _, _ -> onChange() }
}
