/*
 * Process-wide publish and subscribe hub: observers register a callback under a notification name,
 * and postNotification runs every callback for that name with a JSONObject payload. All methods on
 * the single instance are synchronized, so callbacks run on the posting thread while the lock is
 * held. The name constants list the notification kinds for image, gimcana and track uploads and
 * for local saves.
 */
package com.syrivan.skitudelibrary.apputils;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class NotificationCenter {
	
	public interface NotificationRunnable{
		public void run(JSONObject object);
	}
	
	private static NotificationCenter _instance;
	/**
	 * Maps each notification name to its observers in registration order. Adding the same runnable
	 * twice stores it twice, so it runs twice per post.
	 */
	private HashMap<String, ArrayList<NotificationRunnable>> registredObjects;
	
	/** CONSTANTS */
	public static String NOTIFICATION_IMAGE_UPLOAD = "NOTIFICATION_IMAGE_UPLOAD";
	public static String NOTIFICATION_GIMCANA_UPLOAD = "NOTIFICATION_GIMCANA_UPLOAD";
	public static String NOTIFICATION_TRACK_UPLOAD = "NOTIFICATION_TRACK_UPLOAD";
	public static String NOTIFICATION_IMAGE_SAVED_LOCAL = "NOTIFICATION_IMAGE_SAVED_LOCAL";
	public static String NOTIFICATION_TRACK_SAVED_LOCAL = "NOTIFICATION_TRACK_SAVED_LOCAL";
	
	/**
	 * Private constructor
	 */
	private NotificationCenter(){
		registredObjects = new HashMap<String, ArrayList<NotificationRunnable>>();
	}
	
	/**
	 * @return instance
	 */
	public static synchronized NotificationCenter defaultCenter(){
		if(_instance==null)
			_instance = new NotificationCenter();
		
		return _instance;
	}
	
	/**
	 * Metodo para inscribirse al centro de notificaciones
	 * @param notificationName
	 * @param runnable
	 */
	public synchronized void addObserver(String notificationName, NotificationRunnable runnable) {

		ArrayList<NotificationRunnable> listeners = registredObjects.get(notificationName);
		
		// The list for a name is created when its first observer is added.
		if(listeners == null){
			listeners = new ArrayList<NotificationCenter.NotificationRunnable>();
			registredObjects.put(notificationName, listeners);
		}
		
		listeners.add(runnable);
		
	}    	

	/**
	 * Metodo para dejar de recibir notificacion
	 * @param notificationName
	 * @param runnable
	 */
	public synchronized void removeObserver(String notificationName, NotificationRunnable runnable) {
		
		ArrayList<NotificationRunnable> listeners = registredObjects.get(notificationName);
		
		if(listeners!=null){
			// ArrayList.remove drops only the first match, so an observer added twice must be
			// removed twice.
			listeners.remove(runnable);
		}
	}

	
	/**
	 * Deja de recibir todas las notificaciones
	 */
	public synchronized void removeObserver(NotificationRunnable runnable) {

		// Removes one occurrence of the runnable from every name's list. Empty lists stay in the
		// map.
		for (String notificationName : registredObjects.keySet()) {
			ArrayList<NotificationRunnable> listeners = registredObjects.get(notificationName);
			
			if(listeners!=null){
				listeners.remove(runnable);
			}
		}
	}

	
	/**
	 * Conveniencia para enviar notificacion con parametro
	 * @param name
	 * @param value
	 */
	public synchronized void postNotification(String name, JSONObject value){
		
		// Each callback's exception is caught on its own, so one failing observer does not stop
		// the rest. Callbacks must not add or remove observers for the same name during the post,
		// because that changes the list while it is being iterated; the outer catch then ends the
		// loop.
		try{
			if(registredObjects != null){
				ArrayList<NotificationRunnable> listeners = registredObjects.get(name);
				if(listeners!=null){
					for (NotificationRunnable notificationRunnable : listeners) { 
						try{
							notificationRunnable.run(value);
						} catch (Exception e) {
							e.printStackTrace();
							Log.i("Photos", "PostNotificationException: " + e);
						}	
					}
				}
			}					  	
		} catch (Exception e) {
			e.printStackTrace();
		}

	}	
}
