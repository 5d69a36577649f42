/*
 * Callback invoked once a ticket download has been processed; an empty Optional carries no ticket.
 */
package com.evberel.mobileflow_plugin.callback;

import com.evberel.mobileflow_plugin.object.MobileFlowTicket;

import java.util.Optional;

public interface MobileFlowTicketDownloadCallback {
    void onTicketProcessed(Optional<MobileFlowTicket> updateMobileFlowTicket);
}
