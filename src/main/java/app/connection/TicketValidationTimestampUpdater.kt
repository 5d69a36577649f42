/*
 * Stamps a connection record's ticketValidationResponseTimestamp with the current wall-clock
 * milliseconds and returns that same object; used when a ticket is reported valid.
 */
package app.connection

import com.evberel.mobileflow_plugin.`object`.dto.logging.ConnectionDto

class TicketValidationTimestampUpdater : (ConnectionDto) -> ConnectionDto {
    companion object {
        val instance: TicketValidationTimestampUpdater = TicketValidationTimestampUpdater()
    }

    override fun invoke(connectionDto: ConnectionDto): ConnectionDto {
        connectionDto.ticketValidationResponseTimestamp = System.currentTimeMillis()
        return connectionDto
    }
}
