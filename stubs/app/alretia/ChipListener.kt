// Stand-in for Material Chip's private checked-change listener field (obfuscated name j in the project's code): only the member the project's code reads.
package app.alretia

import android.widget.CompoundButton
import com.google.android.material.chip.Chip

/** The listener set with Chip.setOnCheckedChangeListener (the library keeps it private), or null. */
internal val Chip.j: CompoundButton.OnCheckedChangeListener?
    get() = Chip::class.java.getDeclaredField("onCheckedChangeListener")
        .apply { isAccessible = true }
        .get(this) as CompoundButton.OnCheckedChangeListener?
