// Stand-in for androidx.activity's registry entry (CallbackAndContract) under a relocated name: a callback and the
// contract that parses its result.
package result

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract

class CallbackEntry<O>(
    @JvmField val callback: ActivityResultCallback<O>?,
    @JvmField val contract: ActivityResultContract<*, O>,
)
