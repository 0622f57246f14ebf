// Bridge (called from tasks/TaskRunner.kt, whose R8-merged runnable calls a package-private member of the served
// RecyclerView): StaggeredGridLayoutManager.checkForGaps, reached from the library's own package.
package androidx.recyclerview.widget

fun StaggeredGridLayoutManager.checkForGaps(): Boolean = this.checkForGaps()
