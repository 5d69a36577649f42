/*
 * Sets a connection record's status to FAILED_ON_DICSCOVERING in place and returns that same
 * object for chaining or storing back.
 */
package app.connection

import com.evberel.mobileflow_plugin.enums.ConnectionStatus
import com.evberel.mobileflow_plugin.`object`.dto.logging.ConnectionDto

internal object MarkDiscoveryFailed : (ConnectionDto) -> ConnectionDto {
    override fun invoke(dto: ConnectionDto): ConnectionDto {
        dto.status = ConnectionStatus.FAILED_ON_DICSCOVERING
        
        return dto
    }
}
