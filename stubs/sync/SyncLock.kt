// Stand-in for an R8-merged lock object of lifecycle-viewmodel (kotlinx SynchronizedObject, built with a merge kind): used only as a monitor.
package sync

class SyncLock(@JvmField val kind: Int)
