/*
 * Connection event that carries upload and download speed strings, compared field by field.
 */
package app.connect

class SpeedStats(val uploadSpeed: String, val downSpeed: String) : ConnectionEvent {

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is SpeedStats) return false

        if (uploadSpeed != other.uploadSpeed) return false

        if (downSpeed != other.downSpeed) return false

        return true

    }


    override fun hashCode(): Int {

        // The usual 31-multiplier mix: field hashes 1 and 2 give 31*1+2 = 33, and swapped fields
        // usually hash differently.
        var result = uploadSpeed.hashCode()

        result = 31 * result + downSpeed.hashCode()

        return result

    }


    override fun toString(): String =

        "Stats(uploadSpeed=$uploadSpeed, downSpeed=$downSpeed)"

}
