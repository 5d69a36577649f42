package com.syrivan.skitudelibrary.skidatabluetooth.service;

import android.content.Context;

import com.syrivan.skitudelibrary.skidatabluetooth.enumeration.FilenameEnum;
import com.evberel.mobileflow_plugin.object.MobileFlowTicket;

/**
 * This Interface describes the Persistence Service mechanics.
 *
 */
public interface PersistenceService {

    /**
     * All data are stored as serializable in form of a stream in the Filesystem.
     *
     * @param context
     * @param data: data that have to be persisted in the filesystem
     * @param filename
     * @param mode
     */
    void persistToFilesystem(Context context, Object data, FilenameEnum filename, int mode);

    /**
     * This method is necessary to read the serialized streams back into readable objects.
     *
     * @param c: Context of the Android Application
     * @param filename
     * @return
     */
    Object readFromFilesystem(Context c, FilenameEnum filename);

    /**
     * This method deletes a given ticket from the filesystem
     *
     * @param context
     * @param mobileFlowTicket
     */
    void deleteTicket(Context context, MobileFlowTicket mobileFlowTicket);
}
