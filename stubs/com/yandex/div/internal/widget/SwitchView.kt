// Stand-in for the Yandex Div kit's switch view (obfuscated SDK internals, not served): only the member the project's code calls.
package com.yandex.div.internal.widget

import android.widget.CompoundButton

class SwitchView {
    companion object {
        /** The switch's checked-change lambda: hands the new state to the listener. */
        @JvmStatic
        fun b(listener: (Boolean) -> Unit, button: CompoundButton, isChecked: Boolean) {
            listener(isChecked)
        }
    }
}
