/*
 * Writes the current epoch milliseconds into the record's connectedTimestamp in place and returns
 * the same record.
 */
package app.connection

import com.evberel.mobileflow_plugin.`object`.dto.logging.ConnectionDto

internal object StampConnectedTimestamp : (ConnectionDto) -> ConnectionDto {
    override fun invoke(dto: ConnectionDto): ConnectionDto {
        dto.connectedTimestamp = System.currentTimeMillis()
        
        return dto
    }
}
