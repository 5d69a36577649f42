/*
 * Wraps an error, event or state enum in an Intent limited to the app's own package and sends it
 * as a broadcast, with the same action for all three kinds.
 */
package app.connection;

import android.content.Context;
import android.content.Intent;

import com.evberel.mobileflow_plugin.enums.MobileFlowError;
import com.evberel.mobileflow_plugin.enums.MobileFlowEvent;
import com.evberel.mobileflow_plugin.enums.MobileFlowState;

public final class MobileFlowBroadcaster {
    public static void broadcast(Object message, Context context, String... details) {
        Intent intent = new Intent();
        intent.setPackage(context.getPackageName());
        if (message instanceof MobileFlowError) {
            intent.putExtra("mobileflow_error", (MobileFlowError) message);
            // Only errors read details. The first entry becomes the internal message, unless a
            // second entry equals NO_LOG, in which case NO_LOG replaces it. With no details the
            // extra is left out.
            if (details.length > 0) {
                String internalMessage = details[0];
                if (details.length > 1 && details[1].equals("NO_LOG")) {
                    internalMessage = details[1];
                }
                intent.putExtra("mobileflow_error_internal_message", internalMessage);
            }
            intent.setAction("com.evberel.mobileflow.MESSAGE");
        } else if (message instanceof MobileFlowEvent) {
            intent.putExtra("mobileflow_event", (Enum<?>) message);
            intent.setAction("com.evberel.mobileflow.MESSAGE");
        } else if (message instanceof MobileFlowState) {
            intent.putExtra("mobileflow_state", (Enum<?>) message);
            intent.setAction("com.evberel.mobileflow.MESSAGE");
        }
        // Any other message type is still sent, as an intent with neither an action nor extras.
        context.sendBroadcast(intent);
    }
}
