package binding;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding: the bindings and the fragment bases typed on them know it under this name.
 */
public interface BindingHolder extends ViewBinding {
}
