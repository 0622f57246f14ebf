/*
 * Connection event that carries a connection-time string and is compared and hashed by that string
 * alone; toString labels it ConnectionTime.
 */
package app.connect

class ConnectionTimeState(val time: String) : ConnectionEvent {

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is ConnectionTimeState) return false

        if (time != other.time) return false

        return true

    }


    override fun hashCode(): Int = time.hashCode()


    override fun toString(): String = "ConnectionTime(time=$time)"

}
