/*
 * Connection event that carries the selected ServerModel; its equality and hash defer to the
 * model's own equals and hashCode.
 */
package app.connect

import app.server.ServerModel

class SelectedServerState(val serverModel: ServerModel) : ConnectionEvent {

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is SelectedServerState) return false

        if (serverModel != other.serverModel) return false

        return true

    }


    override fun hashCode(): Int = serverModel.hashCode()


    override fun toString(): String = "SelectedServer(serverModel=$serverModel)"

}
