package com.syrivan.skitudelibrary.skidatabluetooth.service.impl;

import android.content.Context;

import com.syrivan.skitudelibrary.skidatabluetooth.enumeration.FilenameEnum;
import com.syrivan.skitudelibrary.skidatabluetooth.object.Settings;
import com.syrivan.skitudelibrary.skidatabluetooth.service.PersistenceService;
import com.syrivan.skitudelibrary.skidatabluetooth.service.SettingService;

import java.math.BigInteger;
import java.util.UUID;

/**
 * This Service holds important functionality for management capability of Setting data within the SDK.
 * 
 *
 */
public class SettingServiceImpl implements SettingService {


    private static SettingServiceImpl instance;
    private PersistenceService persistenceService = PersistenceServiceImpl.getInstance();
    private Settings settings;
    private boolean openQr = false;
    private boolean isCalibrationCurrentlyRunning = false;

    public static SettingServiceImpl getInstance(){
        if(instance == null) instance = new SettingServiceImpl();
        return instance;
    }

    /**
     * This method controls the {@link Settings} object.
     * In case the file is not present an empty Settings object will be created and returned.
     */
    @Override
    public Settings getSettings(Context c) {
        // The first successful read is cached. Later file changes are not seen until setSettings,
        // persistSettings or resetSettings.
        if(this.settings == null) this.settings = (Settings) persistenceService.readFromFilesystem(c, FilenameEnum.SETTINGS);
        // The fresh object returned here is not cached, so changes to it are lost unless they are
        // passed to persistSettings.
        if(this.settings == null) return new Settings();
        return this.settings;
    }

    /**
     * This method persists a given settings object to the filesystem and overrides old objects.
     */
    @Override
    public void persistSettings(Context c, Settings settings){
        this.settings = settings;
        persistenceService.persistToFilesystem(c, settings, FilenameEnum.SETTINGS, 0);
    }

    @Override
    public boolean hasIntroductionSeen(Context c){
        // Only the file's presence counts. Its content is ignored.
        Object introductionSeen = persistenceService.readFromFilesystem(c, FilenameEnum.INTRODUCTION_SEEN);
        return introductionSeen != null;
    }

    @Override
    public String getRandomUUID(Context context) {
        // getSettings never returns null, so the value comes from the stored or a fresh Settings
        // object.
        settings = getSettings(context);
        if (settings != null) {
            return settings.getRandomUUID();
        }
        return null;
    }

    /**
     * This method generates a UUID, strip it of its hyphen and converts to an Integer string
     */
    @Override
    public void generateRandomUUID(Context context) {
        settings = getSettings(context);
        // Going through persistSettings also makes the modified object the cached one.
        settings.setRandomUUID(processRandomUUID());
        persistSettings(context, settings);
    }

    private String processRandomUUID() {
        // The 32 hex digits are read as one base-16 number and the first 15 decimal digits are
        // kept. A version-4 UUID has digit 4 at hex position 13, so the number is at least 4·16^19
        // (about 3·10^23) and always has the 15 digits substring needs.
        String AESKey = UUID.randomUUID().toString().replace("-","");
        BigInteger bigInt = new BigInteger(AESKey, 16);
        return bigInt.toString(10).substring(0,15);
    }

    public static void resetSettings(){
        // The next getInstance starts with no cached settings and both flags false.
        instance = null;
    }

    @Override
    public boolean isCalibrationCurrentlyRunning() {
        return isCalibrationCurrentlyRunning;
    }

    public boolean isOpenQr() {
        return openQr;
    }

    @Override
    public void setIsCalibrationCurrentlyRunning(boolean isCalibrationCurrentlyRunning) {
        this.isCalibrationCurrentlyRunning = isCalibrationCurrentlyRunning;
    }

    public void setOpenQr(boolean openQr) {
        this.openQr = openQr;
    }

    @Override
    public void setSettings(Settings settings) {
        this.settings = settings;
    }
}
