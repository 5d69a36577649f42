/*
 * Stamps a connection record's ackTimestamp with the current wall-clock milliseconds, then returns
 * that same mutated object.
 */
package app.connection

import com.evberel.mobileflow_plugin.`object`.dto.logging.ConnectionDto

class AckTimestampUpdater : (ConnectionDto) -> ConnectionDto {
    companion object {
        val instance: AckTimestampUpdater = AckTimestampUpdater()
    }

    override fun invoke(connectionDto: ConnectionDto): ConnectionDto {
        connectionDto.ackTimestamp = System.currentTimeMillis()
        return connectionDto
    }
}
