/*
 * Wraps a context for a fragment and answers the layout inflater request itself, with an inflater
 * cloned into this wrapper and created once. Every other service comes from the base context.
 */
package hilt

import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import androidx.fragment.app.Fragment

/**
 * A fragment's context: its host's context, tied to the fragment; views inflated through it get a
 * layout inflater cloned into this context.
 */
class FragmentContextWrapper : ContextWrapper {
    val fragment: Fragment
    private var baseInflater: LayoutInflater? = null
    private var inflater: LayoutInflater? = null

    constructor(base: Context?, fragment: Fragment) : super(base) {
        this.fragment = fragment
    }

    /**
     * The base context is taken from the given inflater, and that inflater is the one cloned
     * later.
     */
    constructor(baseInflater: LayoutInflater, fragment: Fragment) : super(baseInflater.context) {
        this.baseInflater = baseInflater
        this.fragment = fragment
    }

    override fun getSystemService(name: String): Any? {
        if (LAYOUT_INFLATER_SERVICE != name) {
            return baseContext.getSystemService(name)
        }
        // Cloning into this wrapper gives inflated views this context, so code holding such a view
        // can cast its context to reach the fragment.
        return inflater ?: (baseInflater ?: LayoutInflater.from(baseContext)).cloneInContext(this).also { inflater = it }
    }
}
