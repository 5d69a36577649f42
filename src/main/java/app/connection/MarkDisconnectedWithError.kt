/*
 * Sets a connection record's status to DISCONNECTED_WITH_ERROR in place and returns the same
 * object, so it can be stored back or chained.
 */
package app.connection

import com.evberel.mobileflow_plugin.enums.ConnectionStatus
import com.evberel.mobileflow_plugin.`object`.dto.logging.ConnectionDto

internal object MarkDisconnectedWithError : (ConnectionDto) -> ConnectionDto {
    override fun invoke(dto: ConnectionDto): ConnectionDto {
        dto.status = ConnectionStatus.DISCONNECTED_WITH_ERROR
        
        return dto
    }
}
