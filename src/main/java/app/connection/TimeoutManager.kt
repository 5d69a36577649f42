/*
 * Runs callbacks after a delay on a scheduled pool with ten core threads, keeping one pending
 * future per string id in a synchronized map. Registering an id that is still pending cancels the
 * earlier task first. dispatch cancels and forgets a task, and fireTimeout drops the id after its
 * callback.
 */
package app.connection

import com.evberel.mobileflow_plugin.service.ActionDispatcher
import app.util.Logger
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class TimeoutManager: ActionDispatcher {
    val logger = Logger.create(("TimeoutManagerImpl"))
    val futuresById: MutableMap<String, Future<*>> =
        Collections.synchronizedMap(LinkedHashMap())
    val executor: ScheduledExecutorService = Executors.newScheduledThreadPool(10)

    override fun dispatchDelayed(id: String, delayMs: Long, callback: () -> Unit) {
        logger.debug("registerTimeoutTask(id: $id)")
        if (futuresById.containsKey(id)) {
            dispatch(id)
        }
        val future = executor.schedule(
            Runnable { fireTimeout(callback, this, id) }, delayMs, TimeUnit.MILLISECONDS
        )
        futuresById[id] = future
    }
    override fun dispatch(id: String) {
        logger.debug("stopTimeoutTask(id: $id)")
        // cancel(true) also interrupts a callback that is already running; an unknown id does
        // nothing.
        futuresById.remove(id)?.let { it.cancel(true) }
    }

    companion object {
        val instance = TimeoutManager()

        // runs the callback, then forgets the finished task
        fun fireTimeout(
            callback: () -> Unit, timeoutManager: TimeoutManager, id: String
        ) {
            // If the callback throws, the id is not removed and stays in futuresById until
            // dispatched or registered again.
            callback()
            timeoutManager.futuresById.remove(id)
        }
    }
}
