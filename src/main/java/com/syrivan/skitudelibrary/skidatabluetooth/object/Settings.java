package com.syrivan.skitudelibrary.skidatabluetooth.object;

import java.io.Serializable;

/**
 * The settings of the ticket screen, stored as a serialized object by the persistence service.
 */
public class Settings implements Serializable {

    private String randomUUID;
    /**
     * -1 means no ticket is in use. The ticket screen stores the pager position here, and -1 when
     * use stops.
     */
    private int indexOfCurrentTicketUsed = -1;

    public String getRandomUUID() {
        return randomUUID;
    }

    public void setRandomUUID(String randomUUID) {
        this.randomUUID = randomUUID;
    }

    public int getIndexOfCurrentTicketUsed() {
        return indexOfCurrentTicketUsed;
    }

    public void setIndexOfCurrentTicketUsed(int indexOfCurrentTicketUsed) {
        this.indexOfCurrentTicketUsed = indexOfCurrentTicketUsed;
    }
}
