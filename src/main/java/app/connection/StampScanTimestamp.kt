/*
 * Writes the current epoch milliseconds into scanTimestamp in place and returns the same record.
 */
package app.connection

import com.evberel.mobileflow_plugin.`object`.dto.logging.ConnectionDto

internal object StampScanTimestamp : (ConnectionDto) -> ConnectionDto {
    override fun invoke(dto: ConnectionDto): ConnectionDto {
        dto.scanTimestamp = System.currentTimeMillis()
        
        return dto
    }
}
