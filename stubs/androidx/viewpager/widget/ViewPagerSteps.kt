// Bridge (called from tasks/TaskRunner.kt, whose R8-merged runnable calls package-private members of the served
// ViewPager): setScrollState and populate, reached from the library's own package.
package androidx.viewpager.widget

fun ViewPager.setScrollState(state: Int) = this.setScrollState(state)

fun ViewPager.populate() = this.populate()
