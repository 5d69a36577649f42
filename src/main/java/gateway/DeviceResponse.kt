/*
 * Lists the outcomes a gate device can report, which GattEvent.GattResponse carries along with
 * company, device and GATT identifiers. Most cases are singleton objects with no data. Only the
 * two threshold evaluations and the unknown case hold a value, and that value may be null.
 */
package gateway

sealed class DeviceResponse {
    object Acknowledged : DeviceResponse()
    object TicketValid : DeviceResponse()
    object GateAccessCompleted : DeviceResponse()
    object GateInUse : DeviceResponse()
    object TicketInvalid : DeviceResponse()
    object PassageTimeout : DeviceResponse()
    data class ThresholdEvaluationFailed(val threshold: Int?) : DeviceResponse()
    object RfidDetected : DeviceResponse()
    data class ThresholdEvaluationPassed(val threshold: Int?) : DeviceResponse()
    object ConnectionRemoved : DeviceResponse()
    object AreaFull : DeviceResponse()
    object Blocked : DeviceResponse()
    object DoubleUsage : DeviceResponse()
    object Expired : DeviceResponse()
    object TicketInvalidHereNow : DeviceResponse()
    object TicketUnknown : DeviceResponse()
    object TooLessRemainingValue : DeviceResponse()
    object WrongLocation : DeviceResponse()
    object WrongTime : DeviceResponse()
    /**
     * Keeps the raw response as a hex string, possibly null, for input that matches no other case.
     */
    data class UnknownResponse(val hexStringResponse: String?) : DeviceResponse()
}
