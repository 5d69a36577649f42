/*
 * Wraps a state, event or error so that one ordered list can mix all three for the simulator's
 * custom playback.
 */
package mockflow

import com.evberel.mobileflow_plugin.enums.MobileFlowError
import com.evberel.mobileflow_plugin.enums.MobileFlowEvent
import com.evberel.mobileflow_plugin.enums.MobileFlowState

sealed class UpdateItem {
    data class ErrorItem(val mobileFlowError: MobileFlowError): UpdateItem()
    data class EventItem(val mobileFlowEventWrapper: MobileFlowEvent): UpdateItem()
    data class StateItem(val mobileFlowState: MobileFlowState): UpdateItem()
}
