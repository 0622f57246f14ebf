// Stand-in for a library wall-clock interface under a relocated name: only the member util.NetUtils
// implements.
package time

interface Clock {
    val currentTime: Long
}
