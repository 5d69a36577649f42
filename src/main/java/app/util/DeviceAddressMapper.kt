package app.util

/**
 * Converts between the hex strings of gate frames and gate addresses. A gate address has six
 * colon-separated hex pairs: two for the GATT id, two for the company id, two for the device id.
 */
object DeviceAddressMapper {
    @JvmField
    val digits = "0123456789ABCDEF".toCharArray()

    /** Upper-case hex of the bytes, two digits each, e.g. {0x01, 0x2C} gives "012C". */
    @JvmStatic
    fun fromBytes(bytes: ByteArray): String {
        val hex = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            // The mask undoes sign extension, so byte -1 becomes 255 and gives "FF" instead of a
            // negative index.
            val v = b.toInt() and 0xFF
            hex.append(digits[v ushr 4]).append(digits[v and 0x0F])
        }
        return hex.toString()
    }

    /** The gate address from its decimal ids, e.g. ("300", "10", "1") gives "00:01:01:2C:00:0A". */
    @JvmStatic
    fun macAddressFromIds(companyId: String, deviceId: String, gattId: String): String {
        return listOf(gattId, companyId, deviceId).joinToString(":") {
            // Each id must be 0..65535 to fit four hex digits; text that is not a number throws
            // NumberFormatException.
            val hex = String.format("%04X", it.toInt())
            hex.substring(0, 2) + ":" + hex.substring(2, 4)
        }
    }
}
