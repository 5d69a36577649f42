package com.syrivan.skitudelibrary.skidatabluetooth.service.impl;

import android.content.Context;
import android.util.Log;

import com.syrivan.skitudelibrary.skidatabluetooth.enumeration.FilenameEnum;
import com.syrivan.skitudelibrary.skidatabluetooth.service.PersistenceService;
import com.evberel.mobileflow_plugin.object.MobileFlowTicket;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

/**
 * The data are stored on the device in form of serialized objects.
 * 
 *
 */
public class PersistenceServiceImpl implements PersistenceService {

	private static PersistenceServiceImpl instance;

	public static PersistenceServiceImpl getInstance(){
		if(instance == null) instance = new PersistenceServiceImpl();
		return instance;
	}

	/**
	 * This method is necessary to read the serialized streams back into readable objects.
	 * 
	 * @param c: Context of the Android Application
	 */
	@Override
	public Object readFromFilesystem(Context c, FilenameEnum filenameEnum) {
		// Stays null when the file is missing or unreadable or holds an unknown class. Callers
		// treat null as "nothing stored".
		Object obj = null;
		try {
			// There is one file per FilenameEnum entry, kept in the app's external files
			// directory.
			FileInputStream fis = new FileInputStream(new File(c.getExternalFilesDir(null) + "/" + filenameEnum.getFilename()));
			ObjectInputStream in = new ObjectInputStream(fis);
			obj = in.readObject();
			in.close();
		} catch (IOException | ClassNotFoundException e) {
			logDebugMessage("Excepetion appeared: " + e.getMessage());
		}
		return obj;
	}

	private void logDebugMessage(String msg) {
		String logTag = "PersistenceService";
		Log.e(logTag, msg);
	}

	/**
	 * All data are stored as serializable in form of a stream in the Filesystem.
	 * 
	 * @param c
	 * @param data: data that have to be persisted in the filesystem
	 * @param filenameEnum
	 */
	@Override
	public void persistToFilesystem(Context c, Object data, FilenameEnum filenameEnum, int mode) {
		FileOutputStream fos;
		try {
			// Overwrites any existing file with the new serialized object. IO errors are only
			// printed, so the caller gets no signal.
			fos = new FileOutputStream(new File(c.getExternalFilesDir(null) + "/" + filenameEnum.getFilename()));
			ObjectOutputStream out = new ObjectOutputStream(fos);
			out.writeObject(data);
			out.close();
			fos.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void deleteTicket(Context context, MobileFlowTicket mobileFlowTicket) {
		// Expects a ticket list to be stored already. The cast assumes the TICKET file holds a
		// List.
		List<MobileFlowTicket> currentTickets = (List<MobileFlowTicket>) this.readFromFilesystem(context, FilenameEnum.TICKET);
		int index = -1;
		// Tickets match by barcode and only the first match is removed. The list is written back
		// even when nothing matched.
		if(currentTickets.size() > 0){
			for(MobileFlowTicket ticket : currentTickets) {
				if(ticket.getBarcode().equals(mobileFlowTicket.getBarcode())){
					 index = currentTickets.indexOf(ticket);
					 break;
				}
			}
			if(index >= 0) currentTickets.remove(index);
		}
		this.persistToFilesystem(context, currentTickets, FilenameEnum.TICKET, 0);

	}


}
