/*
 * Writes the current epoch milliseconds into the record's ticketTransmissionTimestamp in place and
 * returns the same record.
 */
package app.connection

import com.evberel.mobileflow_plugin.`object`.dto.logging.ConnectionDto

internal object StampTicketTransmissionTimestamp : (ConnectionDto) -> ConnectionDto {
    override fun invoke(dto: ConnectionDto): ConnectionDto {
        dto.ticketTransmissionTimestamp = System.currentTimeMillis()
        
        return dto
    }
}
