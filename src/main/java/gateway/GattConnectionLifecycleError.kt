package gateway

/**
 * Failures of one GATT connection to a gate antenna, as reported to the connection service.
 */
enum class GattConnectionLifecycleError {
    ErrorConnectionCallback,
    ErrorDiscoveringServices,
    ErrorCharacteristicNotFound,
    ErrorNotifyDescriptorNotFound,
    ErrorWritingDescriptor,
    ErrorWritingCharacteristic
}
