/*
 * Turns a status int into its name. Any code not listed here gives "UNKNOWN (n)", e.g. 1 gives
 * "UNKNOWN (1)".
 */
package app.util

import android.bluetooth.BluetoothGatt

/**
 * Names of the status codes that the Bluetooth stack reports to a GATT callback.
 */
object GattStatusCodes {
    @JvmStatic
    fun describe(status: Int): String = when (status) {
        BluetoothGatt.GATT_SUCCESS -> "GATT_SUCCESS"
        BluetoothGatt.GATT_READ_NOT_PERMITTED -> "GATT_READ_NOT_PERMITTED"
        BluetoothGatt.GATT_WRITE_NOT_PERMITTED -> "GATT_WRITE_NOT_PERMITTED"
        BluetoothGatt.GATT_INSUFFICIENT_AUTHENTICATION -> "GATT_INSUFFICIENT_AUTHENTICATION"
        BluetoothGatt.GATT_REQUEST_NOT_SUPPORTED -> "GATT_REQUEST_NOT_SUPPORTED"
        BluetoothGatt.GATT_INVALID_OFFSET -> "GATT_INVALID_OFFSET"
        BluetoothGatt.GATT_INVALID_ATTRIBUTE_LENGTH -> "GATT_INVALID_ATTRIBUTE_LENGTH"
        BluetoothGatt.GATT_CONNECTION_CONGESTED -> "GATT_CONNECTION_CONGESTED"
        // These codes are matched by their literal values. A when stops at the first branch that
        // matches, and none of these literals equals an earlier constant, so each code maps to
        // exactly one name.
        8 -> "GATT_CONN_TIMEOUT"
        19 -> "GATT_CONN_TERMINATE_PEER_USER"
        22 -> "GATT_CONN_TERMINATE_LOCAL_HOST"
        62 -> "GATT_CONN_FAIL_ESTABLISH"
        133 -> "GATT_ERROR"
        BluetoothGatt.GATT_FAILURE -> "GATT_FAILURE"
        else -> "UNKNOWN ($status)"
    }
}
