/*
 * Sets a connection record's status to DISCONNECTED_WITH_ERROR in place and returns the same
 * object; GattEventHandler applies it through updateEntry when a connection callback fails.
 */
package app.connection

import com.evberel.mobileflow_plugin.enums.ConnectionStatus
import com.evberel.mobileflow_plugin.`object`.dto.logging.ConnectionDto

class DisconnectedStatusSetter : (ConnectionDto) -> ConnectionDto {
    companion object {
        val instance: DisconnectedStatusSetter = DisconnectedStatusSetter()
    }

    override fun invoke(connectionDto: ConnectionDto): ConnectionDto {
        connectionDto.status = ConnectionStatus.DISCONNECTED_WITH_ERROR
        return connectionDto
    }
}
