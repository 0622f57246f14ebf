/*
 * Holds the connect screen's one boolean navigation argument, rebuilds it from a Bundle, and
 * compares, hashes and prints it by that flag.
 */
package app.connect

import android.os.Bundle

class ConnectFragmentArgs(val isFirst: Boolean) {

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is ConnectFragmentArgs) return false

        return isFirst == other.isFirst

    }


    override fun hashCode(): Int = isFirst.hashCode()


    override fun toString(): String = "ConnectFragmentArgs(isFirst=$isFirst)"


    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ConnectFragmentArgs {

            bundle.classLoader = ConnectFragmentArgs::class.java.classLoader

            // A Bundle without the key gives false, so the flag is false unless set.
            val isFirst = if (bundle.containsKey("isFirst")) bundle.getBoolean("isFirst") else false

            return ConnectFragmentArgs(isFirst)

        }

    }

}
