package gateway

/**
 * Represents an event of a Bluetooth GATT connection to a gate.
 *
 * @property companyId identifier of the company
 * @property deviceId identifier of the device
 * @property gattId identifier of the GATT connection
 */
sealed class GattEvent {
    /**
     * The only event that carries no company, device or GATT identifiers.
     */
    object UnknownError : GattEvent()

    /**
     * A decoded gate reply, tagged with the gate and GATT connection it came from.
     */
    data class GattResponse(
        val companyId: String,
        val deviceId: String,
        val gattId: String,
        val response: DeviceResponse
    ) : GattEvent()

    /**
     * Connection failure for one gate, kept apart from ordinary state changes.
     */
    data class GattLifeCycleError(
        val companyId: String,
        val deviceId: String,
        val gattId: String,
        val gattConnectionLifeCycleError: GattConnectionLifecycleError
    ) : GattEvent()

    data class GattLifeCycleEvent(
        val companyId: String, val deviceId: String,
        val gattId: String, val gattConnectionLifeCycleEvent: GattConnectionLifecycleEvent
    ) : GattEvent()
}
