/*
 * Runs the given TimerTask on a java.util.Timer after delay and then every period milliseconds.
 * The running flag makes repeated startTimer calls do nothing while it runs.
 */
package com.syrivan.core.ui.xml.menu.util.timer

import java.util.Timer
import java.util.TimerTask

class HorizontalAutoScrollWidgetTimer(
    private val timerTask: TimerTask,
    private val delay: Long,
    private val period: Long
) {
    private var timerIsRunning = false
    private var timer = Timer()

    fun startTimer() {
        if (!timerIsRunning) {
            timerIsRunning = true
            timer.schedule(timerTask, delay, period)
        }
    }

    fun cancelTimer() {
        timerIsRunning = false
        timerTask.cancel()
        timer.cancel()
    }
}
