// The datatransport runtime's SynchronizationGuard.CriticalSection under the name the merged
// callback class uses.
package synchronization

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard

typealias GuardedSection = SynchronizationGuard.CriticalSection<Any?>
