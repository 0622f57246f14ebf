// Stand-in for the datatransport runtime's client-metrics builder under the obfuscated name the
// merged callback class uses: the parts of the report it fills in one by one.
package app.ads2

class RewardFlow {
    var status: Any? = null
    var groups: Any? = ArrayList<Any?>()
    var storage: Any? = null
    var label: Any? = null
}
