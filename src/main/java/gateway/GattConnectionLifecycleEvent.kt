package gateway

/**
 * Steps of one GATT connection to a gate antenna, as reported to the connection service: the
 * scan entry and connection, service discovery, the connection being ready, the ticket written,
 * the validation, reset and disconnect.
 */
enum class GattConnectionLifecycleEvent {
    EventEntryScan,
    EventEntryConnected,
    EventConnected,
    EventServicesDiscovered,
    EventConnectionEstablished,
    EventTicketSent,
    EventTicketValidationResponseReceived,
    EventTicketValidationDone,
    EventResetComplete,
    EventStableRssi,
    EventConnectionLost,
    EventDisconnected
}
