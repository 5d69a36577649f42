/*
 * Starts MobileFlowPlugin with the Bluetooth adapter on or off and a given integrator token, then
 * checks the callbacks it reports. Each callback is recorded as its kind plus the enum name, so
 * state, event and error updates form one ordered list.
 */
package com.evberel.mobileflow_plugin

import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Looper
import com.evberel.mobileflow_plugin.callback.ErrorUpdateCallback
import com.evberel.mobileflow_plugin.callback.EventUpdateCallback
import com.evberel.mobileflow_plugin.callback.StateUpdateCallback
import com.syrivan.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class MobileFlowPluginTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val updates = ArrayList<String>()

    private fun start(bluetoothOn: Boolean, token: String) {
        BackendServer.start()
        // Set before init, so the adapter state is already in place when the plugin starts.
        shadowOf((context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(bluetoothOn)
        MobileFlowPlugin.init(context, token,
            StateUpdateCallback { updates.add("state " + it.name) },
            EventUpdateCallback { updates.add("event " + it.name) },
            ErrorUpdateCallback { updates.add("error " + it.name) })
        // Up to 20 rounds of idling plus 100 ms each. Waiting ends once a later state follows
        // PREPARING, because a list with a single update means startup is still running.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            if (updates.size > 1 && updates.last().startsWith("state")) return
            Thread.sleep(100)
        }
    }

    /** An integrator token as the gateway issues it: header, payload (base64url), signature. */
    private fun token(payload: String): String = listOf("{\"alg\":\"HS256\"}", payload)
        .joinToString(".", postfix = ".sig") { Base64.getUrlEncoder().withoutPadding().encodeToString(it.toByteArray()) }

    @Test
    fun tokenForThisAppRunsThePlugin() {
        // Writes a valid:true answer, the field TokenVerifyTask reads, under the data directory
        // path of the token verify route.
        File(BackendServer.start().dataDir, "int.gateway.example/trunk/flow/token").apply { mkdirs() }
            .resolve("verify.json").writeText("{\"valid\":true}")

        // The payload names Android, this app's package and the INT environment; for example, the
        // helper turns a payload of {} into e30.
        start(true, token("{\"os\":\"ANDROID\",\"package\":\"${context.packageName}\",\"env\":\"INT\"}"))

        assertEquals(listOf("state PREPARING", "state RUNNING"), updates)
    }

    @Test
    fun bluetoothOffStopsThePlugin() {
        // With Bluetooth off, even an empty token yields the Bluetooth error rather than a token
        // error.
        start(false, "")

        assertEquals(listOf("state PREPARING", "error BLUETOOTH_NOT_ACTIVE", "state OFF"), updates)
    }

    @Test
    fun malformedTokenStopsThePlugin() {
        start(true, "not-a-token")

        assertEquals(listOf("state PREPARING", "error INVALID_MOBILEFLOW_TOKEN", "state OFF"), updates)
    }
}
