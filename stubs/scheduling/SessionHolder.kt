// Stand-in for the datatransport runtime's default scheduler under the obfuscated name the merged
// callback class uses: the event store it persists into and the work scheduler it then asks.
package scheduling

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler

class SessionHolder(@JvmField val eventStore: Any?, @JvmField val scheduler: WorkScheduler)
