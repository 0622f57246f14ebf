package binding

import android.view.LayoutInflater
import android.view.ViewGroup

/** Inflates a layout and builds its view binding: (inflater, parent, attachToParent) -> binding. */
interface BindingInflater<T> : (LayoutInflater, ViewGroup?, Boolean) -> T
