package com.syrivan.skitudelibrary.skidatabluetooth.service;

import android.content.Context;

import com.syrivan.skitudelibrary.skidatabluetooth.object.Settings;

/**
 * This Interface holds important functionality for management capability of Setting data within the app.
 * 
 *
 */
public interface SettingService {

	/**
	 * This method returns the {@link Settings} object.
	 * In case the object cannot be read, a new Settings object will be returned.
	 *
	 * @param context
	 * @return
	 */
	Settings getSettings(Context context);

    /**
     * This method writes the given Setting object to the filesystem and overrides already existing objects.
     *
     * @param context
     * @param settings
     */
    void persistSettings(Context context, Settings settings);
    
	/**
	 * This method checks if the introduction of header + first QR introduction already has been shown.
	 * 
	 * @param context
	 * @return
	 */
	boolean hasIntroductionSeen(Context context);


	/**
	 * Returns the random UUID stored in the settings.
	 *
	 * @param context
	 * @return
	 */
	String getRandomUUID(Context context);


	/**
	 * Creates a new random ID, stores it in the settings and writes the settings to the
	 * filesystem, replacing any earlier ID.
	 */
	void generateRandomUUID(Context context);

	/**
	 * This method sets the setting object without reading and writing to the filesystem.
	 *
	 * @param settings
	 */
    void setSettings(Settings settings);

	/**
	 * This flag is held only in memory. It is not part of the persisted settings.
	 */
	boolean isCalibrationCurrentlyRunning();

	void setIsCalibrationCurrentlyRunning(boolean b);
}
