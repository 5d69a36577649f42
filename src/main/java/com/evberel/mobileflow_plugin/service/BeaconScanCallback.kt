/*
 * Handles BLE scan results in two ways. It takes site and gate numbers from the device's MAC
 * address and updates that gate in GateRegistry from the advertisement's manufacturer data. For
 * advertisements whose first service UUID contains a fixed fragment, it adds the RSSI to a small
 * rolling sample list in the service's rssiFilters map, keyed by address. Scan failures are only
 * logged.
 */
package com.evberel.mobileflow_plugin.service

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.os.ParcelUuid
import app.connection.DataLogger
import app.connection.GateRegistry
import com.evberel.mobileflow_plugin.enums.GattError
import gate.RssiFilter
import gate.RssiSample
import java.math.BigInteger

class BeaconScanCallback(val service: GattBeaconServiceImpl): ScanCallback() {
    /**
     * Callback when a BLE advertisement has been found.
     */
    override fun onScanResult(
        callbackType: Int,
        result: ScanResult
    ) {
        super.onScanResult(callbackType, result)

        val bluetoothDevice = result.device
        val macAddress = result.device.address

        // Example: "AA:BB:01:02:0A:0B" gives siteId hex 0102 = 258 and gateId hex 0A0B = 2571.
        // Both are passed to the registry as decimal strings.
        val ktsArray = macAddress.split(":")

        // Get device Gate Numbers
        val siteId = BigInteger(ktsArray[2] + ktsArray[3], 16)
        val gateId = BigInteger(ktsArray[4] + ktsArray[5], 16)

        val gate = GateRegistry.getInstance().getOrCreateGate(null, gateId.toString(), siteId.toString())

        // Set GateStatus from Advertisement ScanRecord
        if(gate != null && result.scanRecord != null){
            val data = result.scanRecord!!.manufacturerSpecificData.get(0x0485)

            // Bytes 0 and 1 are kept signed, so 0xC4 becomes -60. Byte 2 holds flags: 0x05 sets
            // inRange and connected but not valid. Bytes 3 to 5 are read unsigned.
            if(data != null && data.size > 5) { //beacon mode
                gate.signalQuality = data[0].toInt()
                gate.maxRssi = data[1].toInt()
                gate.inRange = (data[2].toInt() and 0x01) == 0x01
                gate.valid = (data[2].toInt() and 0x02) == 0x02
                gate.connected = (data[2].toInt() and 0x04) == 0x04
                gate.minRssi = data[3].toInt() and 0xFF
                gate.averageRssi = data[4].toInt() and 0xFF
                gate.rssi = data[5].toInt() and 0xFF
                gate.lastSeenTime = System.currentTimeMillis()
            }

            if(data != null && data.size > 8){
                // Bytes 6 to 8 are joined as unsigned numbers, so 1, 2, 0xFF gives "1.2.255".
                gate.lastResult = "${data[6].toInt() and 0xFF}.${data[7].toInt() and 0xFF}.${data[8].toInt() and 0xFF}"
            }
        }
        if (bluetoothDevice != null) {
            val list: List<ParcelUuid>? = result.scanRecord?.serviceUuids
            if (!list.isNullOrEmpty() && list[0].toString().contains("70de11e0")) {
                val newSample = RssiSample(result.rssi)
                // An existing filter is kept with its startTime reset to now. Otherwise a new one
                // is created.
                var filter = service.rssiFilters[result.device.address]
                if (filter == null) {
                    filter = RssiFilter(result.device.address, System.currentTimeMillis())
                } else {
                    filter.startTime = System.currentTimeMillis()
                }

                // The oldest sample is dropped only when there are more than 10, so after the add
                // the list holds at most 11.
                if (filter.samples.size > 10) {
                    filter.samples.removeAt(0)
                }

                filter.samples.add(newSample)
                service.rssiFilters.put(bluetoothDevice.address, filter)
            }
        }
    }

    /**
     * Callback fired when the Android Scanner failed
     */
    override fun onScanFailed(errorCode: Int) {
        // The scan is not restarted here.
        DataLogger.getInstance().logLoggingError(GattError.BLE_DEVICE_SCAN_FAILED, "SCAN failed with error $errorCode")
    }

}
