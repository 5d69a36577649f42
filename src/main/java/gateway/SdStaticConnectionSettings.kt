package gateway

/***
 * required corresponding characteristics/services on fare gate side to establish bluetooth gatt connection
 */
internal data class SdStaticConnectionSettings(
    val serviceUuid: String = "70de11e0-8504-4108-b387-6ceb6ea8886e",
    val writeCharacteristicUuid: String = "70de11e2-8504-4108-b387-6ceb6ea8886e",
    val readCharacteristicUuid: String = "70de11e1-8504-4108-b387-6ceb6ea8886e"
)
