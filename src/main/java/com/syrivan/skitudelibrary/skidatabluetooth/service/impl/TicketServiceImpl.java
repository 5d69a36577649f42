/*
 * Keeps the ticket list in one shared instance and stores it through PersistenceServiceImpl under
 * FilenameEnum.TICKET. Reads and saves reload the list from that file first, so the file, not the
 * field, holds the current list. A ticket is added only when no stored ticket has the same
 * barcode, and every change rewrites the whole file.
 */
package com.syrivan.skitudelibrary.skidatabluetooth.service.impl;

import android.content.Context;

import com.syrivan.skitudelibrary.skidatabluetooth.enumeration.FilenameEnum;
import com.syrivan.skitudelibrary.skidatabluetooth.service.PersistenceService;
import com.syrivan.skitudelibrary.skidatabluetooth.service.TicketService;
import com.evberel.mobileflow_plugin.object.MobileFlowTicket;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

/**
 * This Service holds important functionality for management of MobileFlow tickets within the SDK.
 * 
 *
 */
public class TicketServiceImpl extends Observable implements TicketService {

    private List<MobileFlowTicket> myTickets;

    private static TicketServiceImpl instance;
    private PersistenceService persistenceService = PersistenceServiceImpl.getInstance();
    /**
     * This is the context passed on the first getInstance call; saveTicket writes through it
     * because its interface method takes no context.
     */
    private Context context;

    private TicketServiceImpl(Context c){
        this.myTickets = (List<MobileFlowTicket>) persistenceService.readFromFilesystem(c, FilenameEnum.TICKET);
        context = c;
        if(this.myTickets == null) this.myTickets = new ArrayList<>();
    }

    /**
     * The context is used only on the first call; later calls return the existing instance and
     * ignore their argument.
     */
    public static TicketServiceImpl getInstance(Context c){
        if(instance == null) instance = new TicketServiceImpl(c);
        return instance;
    }

    @Override
    public void saveTicket(MobileFlowTicket mobileFlowTicket){
        persistTicket(context, mobileFlowTicket);
    }

    @Override
    public List<MobileFlowTicket> getAllTickets(Context context) {
        this.myTickets = (List<MobileFlowTicket>) persistenceService.readFromFilesystem(context, FilenameEnum.TICKET);
        // When no file can be read, a new empty list is returned while the field stays null until
        // the next save.
        if(this.myTickets == null) return new ArrayList<>();
        return this.myTickets;
    }

    @Override
    public void saveAllTickets(Context context, List<MobileFlowTicket> allTickets) {
        this.myTickets = allTickets;
        // Overwrites the whole file with the given list, so any ticket left out of it is no longer
        // stored.
        persistenceService.persistToFilesystem(context, allTickets, FilenameEnum.TICKET, 0);
    }

    /**
     * This method saves the current ticket in the internal tickets list.
     *
     * @param context
     * @param mobileFlowTicket
     */
    public void persistTicket(Context context, MobileFlowTicket mobileFlowTicket) {

        this.myTickets = (List<MobileFlowTicket>) persistenceService.readFromFilesystem(context, FilenameEnum.TICKET);
        if(this.myTickets == null) this.myTickets = new ArrayList<>();
        // Duplicates are judged by barcode alone: saving a ticket whose barcode is already stored
        // changes nothing and writes nothing.
        if (!isAlreadyInList(mobileFlowTicket)){
            this.myTickets.add(mobileFlowTicket);
            saveAllTickets(context, this.myTickets);
        }
    }

    /**
     * Scans myTickets as just reloaded by persistTicket and returns true at the first barcode
     * match.
     */
    private boolean isAlreadyInList(MobileFlowTicket mobileFlowTicket){
        for(MobileFlowTicket cTicket : myTickets){
            if(cTicket.getBarcode().equals(mobileFlowTicket.getBarcode())) return true;
        }
        return false;
    }
}
