// Stand-in for the datatransport runtime's PriorityMapping under the name the merged callback class
// uses: the stored int of a priority.
package priority

import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.util.PriorityMapping

object PriorityMapper {
    @JvmStatic
    fun toValue(priority: Priority): Int = PriorityMapping.toInt(priority)
}
