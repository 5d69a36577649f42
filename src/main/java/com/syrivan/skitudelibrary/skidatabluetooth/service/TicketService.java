package com.syrivan.skitudelibrary.skidatabluetooth.service;

import android.content.Context;

import com.evberel.mobileflow_plugin.object.MobileFlowTicket;

import java.util.List;

/**
 * This Interface describes the MobileFlow Ticket methods 
 * 
 *
 */
public interface TicketService {

	/**
	 * This method saves the current ticket in the internal allTickets list.
	 * 
	 * @param mobileFlowTicket
	 */
	void saveTicket(MobileFlowTicket mobileFlowTicket);

	/**
	 * Rereads the stored list on every call. Returns an empty list when nothing is stored.
	 */
	List<MobileFlowTicket> getAllTickets(Context context);

	/**
	 * Replaces the whole stored list with the given one.
	 */
	void saveAllTickets(Context context, List<MobileFlowTicket> allTickets);
}
