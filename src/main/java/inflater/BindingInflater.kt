package inflater

import android.view.LayoutInflater
import android.view.ViewGroup

/** A binding's inflate function: (inflater, parent, attachToParent) -> binding. */
typealias BindingInflater<T> = (LayoutInflater, ViewGroup?, Boolean) -> T
