/*
 * Writes the current epoch milliseconds into the record's connectionEstablishedTimestamp in place
 * and returns the same record.
 */
package app.connection

import com.evberel.mobileflow_plugin.`object`.dto.logging.ConnectionDto

internal object StampEstablishedTimestamp : (ConnectionDto) -> ConnectionDto {
    override fun invoke(dto: ConnectionDto): ConnectionDto {
        dto.connectionEstablishedTimestamp = System.currentTimeMillis()
        
        return dto
    }
}
