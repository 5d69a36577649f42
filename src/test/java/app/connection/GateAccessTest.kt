/*
 * Drives one gate visit end to end under Robolectric. A ticket is stored and TicketSendServiceImpl
 * is started for it. Shadow BLE scan results from six antennas of one gate are fed in, and the
 * main looper is advanced until GattConnectionManager holds a GATT handle. A shadow GATT server
 * then answers through the notify characteristic. Every broadcast event or error name lands in
 * messages, in order, and each test checks that list together with the handle the manager ends
 * with.
 */
package app.connection

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import com.evberel.mobileflow_plugin.`object`.MobileFlowTicket
import com.syrivan.skitudelibrary.skidatabluetooth.enumeration.FilenameEnum
import com.syrivan.skitudelibrary.skidatabluetooth.service.impl.PersistenceServiceImpl
import com.syrivan.skitudelibrary.skidatabluetooth.service.impl.TicketSendServiceImpl
import com.syrivan.backend.BackendServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Date
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class GateAccessTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Names of the event or error enums broadcast on the plugin's message action, in arrival
     * order.
     */
    private val messages = ArrayList<String>()
    private val service = UUID.fromString("70de11e0-8504-4108-b387-6ceb6ea8886e")
    /**
     * Indications from the gate arrive on this characteristic; gateAnswers sets its value before
     * calling the callback.
     */
    private val notify = BluetoothGattCharacteristic(UUID.fromString("70de11e1-8504-4108-b387-6ceb6ea8886e"),
        BluetoothGattCharacteristic.PROPERTY_INDICATE, BluetoothGattCharacteristic.PERMISSION_READ)
    /**
     * The ticket write target offered next to notify in the gate's service.
     */
    private val ticketWrite = BluetoothGattCharacteristic(UUID.fromString("70de11e2-8504-4108-b387-6ceb6ea8886e"),
        BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE)

    @Before
    fun setUp() {
        BackendServer.start()
        // Clears the singletons and the gate access state, so a handle or registration left by an
        // earlier test cannot be read as a new connection.
        GattConnectionManager.instance = null
        GateRegistry.instance = null
        TicketTransmitter.instance = null
        (PluginStateServiceImpl.getInstance() as PluginStateServiceImpl).resetGateAccess()
        // A broadcast carries either an event or an error extra; whichever is present is recorded
        // by enum name, and one with neither is skipped.
        context.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                (intent.getSerializableExtra("mobileflow_event") ?: intent.getSerializableExtra("mobileflow_error"))
                    ?.let { messages.add((it as Enum<*>).name) }
            }
        }, IntentFilter("com.evberel.mobileflow.MESSAGE"), Context.RECEIVER_NOT_EXPORTED)
        // Gives notify the standard client configuration descriptor, so indications can be enabled
        // on it. JUnit builds a new test instance for each test, so each characteristic gets it
        // once.
        notify.addDescriptor(BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
            BluetoothGattDescriptor.PERMISSION_WRITE))
    }

    /**
     * Uses the stored ticket BC-1 (valid in the given companies) at the gate 300/10, whose six
     * antennas all read the given RSSI and whose GATT server offers the given service;
     * the GATT handle once connected, null when no connection was made within 15 s.
     */
    private fun connectToGate(rssi: Int, ticketCompanies: ArrayList<String> = arrayListOf("300"), gattService: UUID = service): BluetoothGatt? {
        // Valid from now for one hour (3,600,000 ms), so the ticket is current for the whole test.
        val ticket = MobileFlowTicket.Builder().validFrom(Date()).validTo(Date(System.currentTimeMillis() + 3600000))
            .build("BC-1", ticketCompanies)
        // Persisted before the service starts, so BC-1 is on file when the start intent names it
        // as the barcode.
        PersistenceServiceImpl.getInstance().persistToFilesystem(context, arrayListOf(ticket), FilenameEnum.TICKET, 0)
        Robolectric.buildService(TicketSendServiceImpl::class.java,
            Intent(context, TicketSendServiceImpl::class.java).putExtra(TicketSendServiceImpl.EXTRA_BARCODE, "BC-1"))
            .create().startCommand(0, 1)

        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        val scanner = shadowOf(adapter.bluetoothLeScanner)
        // Advertisement: flags, then the complete list of 128-bit service UUIDs (little endian).
        val uuid = ByteArray(16).also { b ->
            java.nio.ByteBuffer.wrap(b).putLong(service.leastSignificantBits).putLong(service.mostSignificantBits)
            // ByteBuffer writes each long big-endian, low half first. Reversing each 8-byte half
            // turns that into the whole UUID in little-endian byte order.
            b.reverse(0, 8); b.reverse(8, 16)
        }
        // 2,1,6 is the flags field. 17 is the length of the UUID field: one type byte (7) plus the
        // 16 UUID bytes.
        val record = ScanRecord.parseFromBytes(byteArrayOf(2, 1, 6, 17, 7) + uuid)
        for (antenna in 1..6) {
            // Antenna n has the address 00:0n:01:2C:00:0A, so the six devices share their last
            // four bytes, which gateAnswers repeats.
            val device = adapter.getRemoteDevice("00:0$antenna:01:2C:00:0A")
            // Each antenna is reported twice at the same RSSI, through the first registered scan
            // callback.
            repeat(2) { scanner.scanCallbacks.first().onScanResult(1, ScanResult(device, record, rssi, 0L)) }
        }
        // 25 evaluations: 5 fill the antennas' windows, then 20 model results in a row are needed.
        var gatt: BluetoothGatt? = null
        // Thirty steps of 500 ms give the scan logic up to 15 s of main-looper time. The loop
        // stops at the first step that finds a handle.
        for (step in 1..30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500L))
            gatt = GattConnectionManager.instance?.gatt ?: continue
            break
        }
        // A missing handle at this point is the outcome the far-gate test and the other-company
        // test expect.
        if (gatt == null) return null
        // A device reports connection changes on another thread, after the call that caused them.
        val callback = shadowOf(gatt).gattCallback
        // Only onConnectionStateChange is deferred; every other callback is forwarded to the
        // original one at once.
        shadowOf(gatt).setGattCallback(object : BluetoothGattCallback() {
            override fun onConnectionStateChange(g: BluetoothGatt, status: Int, newState: Int) {
                Handler(Looper.getMainLooper()).post { callback.onConnectionStateChange(g, status, newState) }
            }
            override fun onMtuChanged(g: BluetoothGatt, mtu: Int, status: Int) = callback.onMtuChanged(g, mtu, status)
            override fun onServicesDiscovered(g: BluetoothGatt, status: Int) = callback.onServicesDiscovered(g, status)
            override fun onDescriptorWrite(g: BluetoothGatt, d: BluetoothGattDescriptor, status: Int) =
                callback.onDescriptorWrite(g, d, status)
            override fun onCharacteristicWrite(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) =
                callback.onCharacteristicWrite(g, c, status)
            override fun onCharacteristicChanged(g: BluetoothGatt, c: BluetoothGattCharacteristic) =
                callback.onCharacteristicChanged(g, c)
            override fun onReadRemoteRssi(g: BluetoothGatt, rssi: Int, status: Int) = callback.onReadRemoteRssi(g, rssi, status)
        })
        // The offered service holds notify and ticketWrite under gattService, which a test can
        // replace to offer a gate without the ticket service.
        shadowOf(gatt).addDiscoverableService(BluetoothGattService(gattService, BluetoothGattService.SERVICE_TYPE_PRIMARY)
            .also { it.addCharacteristic(notify); it.addCharacteristic(ticketWrite) })
        shadowOf(gatt).allowCharacteristicNotification(notify)
        // notifyConnection reports the device as connected. Idling the main looper then runs the
        // deferred state change and the discovery and writes that follow from it.
        shadowOf(gatt).notifyConnection(gatt.device.address)
        shadowOf(Looper.getMainLooper()).idle()
        return gatt
    }

    /**
     * Sets notify to a seven-byte answer: the kind letter, a zero, the antennas' four gate bytes,
     * then the code. The callback is called directly and the looper idled, so the reaction has
     * finished before the caller asserts.
     */
    private fun gateAnswers(gatt: BluetoothGatt, kind: Char, code: Int) {
        notify.value = byteArrayOf(kind.code.toByte(), 0, 0x01, 0x2C, 0x00, 0x0A, code.toByte())
        shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, notify)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Polls for up to 2 s (40 times 50 ms) until the latest written bytes are BC-1. On timeout it
     * returns without failing and leaves the check to the caller.
     */
    private fun awaitTicketWritten(gatt: BluetoothGatt) {
        repeat(40) {
            if (shadowOf(gatt).latestWrittenBytes?.contentEquals("BC-1".toByteArray()) == true) return
            Thread.sleep(50)
        }
    }

    @Test
    fun ticketOpensTheGateTheModelFindsAtHand() {
        // RSSI -60 leads to a connection; the !! fails the test if none was made.
        val gatt = connectToGate(-60)!!
        awaitTicketWritten(gatt)
        assertArrayEquals("BC-1".toByteArray(), shadowOf(gatt).latestWrittenBytes)

        // Two 'r' answers, codes 1 then 2, complete the access: three messages, and the manager
        // drops its handle.
        gateAnswers(gatt, 'r', 1)
        gateAnswers(gatt, 'r', 2)

        assertEquals(listOf("GATE_ACCESS_TRIGGERED", "TICKET_VALID", "GATE_ACCESS_COMPLETED"), messages)
        assertEquals(null, GattConnectionManager.instance!!.gatt)
    }

    @Test
    fun gateRejectingTheTicketReportsItInvalid() {
        val gatt = connectToGate(-60)!!
        awaitTicketWritten(gatt)

        // A single 'e' answer follows the trigger with TICKET_INVALID.
        gateAnswers(gatt, 'e', 1)

        assertEquals(listOf("GATE_ACCESS_TRIGGERED", "TICKET_INVALID"), messages)
    }

    @Test
    fun gateWithoutTheTicketServiceIsDisconnected() {
        // A gate whose only service has another UUID is connected, since a handle is returned, but
        // is then released without any message.
        connectToGate(-60, gattService = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb"))!!

        assertEquals(null, GattConnectionManager.instance!!.gatt)
        assertEquals(emptyList<String>(), messages)
    }

    @Test
    fun noConnectionWhileTheModelFindsTheGateFar() {
        // At -68, unlike -60, all 30 steps pass without a handle.
        assertEquals(null, connectToGate(-68))
    }

    @Test
    fun ticketOfAnotherCompanyIsNotSentToTheGate() {
        // A ticket valid only for company 301 never leads to a connection at this gate. Comparing
        // sets lets the error be broadcast more than once.
        assertEquals(null, connectToGate(-60, arrayListOf("301")))
        assertEquals(setOf("TICKET_NOT_VALID_FOR_COMPANY"), messages.toSet())
    }
}
