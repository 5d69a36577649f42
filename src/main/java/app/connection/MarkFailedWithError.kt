/*
 * Sets a connection record's status to FAILED_WITH_ERROR in place and returns that same object for
 * chaining.
 */
package app.connection

import com.evberel.mobileflow_plugin.enums.ConnectionStatus
import com.evberel.mobileflow_plugin.`object`.dto.logging.ConnectionDto

internal object MarkFailedWithError : (ConnectionDto) -> ConnectionDto {
    override fun invoke(dto: ConnectionDto): ConnectionDto {
        dto.status = ConnectionStatus.FAILED_WITH_ERROR
        
        return dto
    }
}
