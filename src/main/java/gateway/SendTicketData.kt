package gateway

/***
 *
 * @param companyId identifier of the company
 * @param deviceId identifier of the device
 * @param gattBeaconId identifier of the GATT beacon
 * @param sessionId [SessionId] Session identifier
 * @param ticketId identifier of the ticket
 * @param evaluationThreshold threshold for the evaluation
 * @param disconnectThreshold threshold for disconnecting
 * @param flags flag byte, 0 by default
 */
internal data class SendTicketData(
    val companyId: String,
    val deviceId: String,
    val gattBeaconId: String,
    val sessionId: SessionId,
    val ticketId: String,
    val evaluationThreshold: Int,
    val disconnectThreshold: Int,
    val flags: Byte = 0
)
