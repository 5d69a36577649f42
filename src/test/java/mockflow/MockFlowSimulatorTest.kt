/*
 * Checks that two MockFlowSimulator scenarios, started one after the other with every delay at 5
 * ms, reach the registered listeners as one ordered run of update names: the six of the full
 * lifecycle, then OFF and TICKET_INVALID.
 */
package mockflow

import android.os.Looper
import com.evberel.mobileflow_plugin.callback.ErrorUpdateCallback
import com.evberel.mobileflow_plugin.callback.EventUpdateCallback
import com.evberel.mobileflow_plugin.callback.StateUpdateCallback
import com.evberel.mobileflow_plugin.mock.DelayConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MockFlowSimulatorTest {

    @Test
    fun scenariosPlayInOrderToTheListeners() {
        val updates = ArrayList<String>()
        // All three callbacks append to one list, so the assertion checks order across error,
        // event and state updates together.
        MockFlowSimulator.registerListeners(
            ErrorUpdateCallback { updates.add(it.name) },
            EventUpdateCallback { updates.add(it.name) },
            StateUpdateCallback { updates.add(it.name) })
        val delays = DelayConfig().apply {
            Duration.ofMillis(5).let {
                delayBeforeOff = it; delayBeforePreparing = it; delayBeforeRunning = it; delayBeforeTicketInvalid = it
                delayBeforeGateAccessTriggered = it; delayBeforeTicketValid = it; delayBeforeGateAccessCompleted = it
            }
        }

        MockFlowSimulator.fullLifecycleWithPassage(delays)
        MockFlowSimulator.ticketInvalid(delays)
        // Forty rounds of 25 ms give about a second of real time, and each round runs whatever is
        // queued on Robolectric's main looper.
        repeat(40) {
            Thread.sleep(25)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(listOf("OFF", "PREPARING", "RUNNING", "GATE_ACCESS_TRIGGERED", "TICKET_VALID",
            "GATE_ACCESS_COMPLETED", "OFF", "TICKET_INVALID"), updates)
    }
}
