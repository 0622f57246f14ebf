// Stand-in for androidx.activity's SynchronousResult under a relocated name: a result known at launch time.
package results

class ResultHolder<T>(@JvmField val value: T)
