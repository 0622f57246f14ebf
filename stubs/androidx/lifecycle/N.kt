// Stand-in for androidx.lifecycle.MutableLiveData under its R8-renamed name (N) with the renamed
// members the app calls: d() reads the value, k(v) posts a value (safe from any thread). It hands
// on to the real MutableLiveData.
package androidx.lifecycle

open class N : MutableLiveData<Any?>() {
    fun d(): Any? = value

    fun k(newValue: Any?) {
        postValue(newValue)
    }
}
