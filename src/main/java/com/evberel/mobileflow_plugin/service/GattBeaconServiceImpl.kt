package com.evberel.mobileflow_plugin.service

import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.ParcelUuid
import app.connection.GateRegistry
import app.connection.GattConnectionManager
import app.connection.PluginStateServiceImpl
import com.evberel.corealgorithm.model.BeaconValue
import com.evberel.mobileflow_plugin.enums.GateType
import gate.RssiFilter
import java.math.BigInteger
import java.util.concurrent.ConcurrentHashMap

/**
 * Scans for the gates' GATT beacons and opens the gate that the phone is at. BeaconScanCallback
 * keeps an RSSI window per beacon address; a beacon address is "GG:GG:CC:CC:DD:DD" (GATT beacon
 * id = the gate antenna 1..6, company id, device id). Every 500 ms each gate's classifier gets the
 * current RSSI of its antennas and evaluates; a gate judged at hand becomes the plug-in's
 * connection, and, when the ticket is valid in the gate's company, its strongest beacon is
 * connected to when at or above the connect RSSI.
 */
class GattBeaconServiceImpl(val context: Context) {
    /**
     * Cleared on stop, so a restart begins with empty RSSI windows.
     */
    val rssiFilters = ConcurrentHashMap<String, RssiFilter>()
    val scanCallback = BeaconScanCallback(this)
    private val handler = Handler(Looper.getMainLooper())
    var scanning = false

    private val evaluation = object : Runnable {
        override fun run() {
            evaluate()
            // stop() clears this flag and also removes the pending run, so no further round is
            // queued.
            if (scanning) handler.postDelayed(this, 500L)
        }
    }

    @SuppressLint("MissingPermission")
    fun start() {
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        // With no adapter or LE scanner, e.g. while Bluetooth is off, start does nothing and
        // scanning stays false.
        val scanner = adapter?.bluetoothLeScanner ?: return
        // Only advertisements carrying the gates' service UUID are reported.
        val filter = ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString(SERVICE_UUID)).build()
        val settings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
        scanner.startScan(listOf(filter), settings, scanCallback)
        // Set before posting, since the evaluation loop reschedules only while this is true.
        scanning = true
        handler.postDelayed(evaluation, 500L)
    }

    @SuppressLint("MissingPermission")
    fun stop() {
        scanning = false
        handler.removeCallbacks(evaluation)
        (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter?.bluetoothLeScanner?.stopScan(scanCallback)
        rssiFilters.clear()
    }

    fun evaluate() {
        val now = System.currentTimeMillis()
        // Read every round, not once at start.
        val connectRssi = (PluginStateServiceImpl.getInstance() as PluginStateServiceImpl)
            .getParameters().connectionParameter.connectRssi
        // Groups the filters by the address's company and device pairs as decimal strings, e.g.
        // "00:01:01:2C:00:0A" gives ("300", "10"); getOrCreateGate receives the device id first.
        rssiFilters.values.groupBy { it.gateId.split(":").let { p -> BigInteger(p[2] + p[3], 16).toString() to BigInteger(p[4] + p[5], 16).toString() } }
            .forEach { (ids, filters) ->
                val gate = GateRegistry.getInstance().getOrCreateGate(GateType.UNKNOWN, ids.second, ids.first)
                gate.lastSeenTime = now
                // The antenna is the first two pairs read as one number, so "00:01:..." gives 1;
                // the reading keeps the filter's startTime.
                filters.forEach { filter ->
                    val antenna = BigInteger(filter.gateId.substring(0, 5).replace(":", ""), 16).toInt()
                    gate.classifier.insertBeacons(BeaconValue(filter.estimateRssi(), filter.startTime), antenna)
                }
                // Runs once per round, after all of this gate's antennas are inserted.
                gate.classifier.calculate()
                // registerConnection runs first; when it returns false the ticket is not checked.
                if (gate.registerConnection() && gate.ticketService.isTicketAllowed(gate)) {
                    val best = filters.maxByOrNull { it.estimateRssi() }
                    // Connects only when the strongest antenna reaches connectRssi: with a
                    // connectRssi of -65, -60 connects and -70 does not.
                    if (best != null && best.estimateRssi() >= connectRssi) {
                        manager().connect(best)
                    }
                }
            }
    }

    companion object {
        const val SERVICE_UUID = "70de11e0-8504-4108-b387-6ceb6ea8886e"

        /** The one GATT connection manager of the plug-in, made on first use. */
        @JvmStatic
        fun manager(): GattConnectionManager =
            GattConnectionManager.instance ?: GattConnectionManager().also { GattConnectionManager.instance = it }
    }
}
