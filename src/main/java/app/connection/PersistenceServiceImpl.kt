/*
 * Caches the init parameters in the app's cache directory using Java object serialization.
 * saveParameters first refreshes the phone-support flag on the object through
 * PluginStateServiceImpl, then writes it. loadParameters reads it back, and returns a fresh
 * default object when the file is absent or cannot be read. PluginStateServiceImpl writes after
 * each successful fetch and reads on failure.
 */
package app.connection

import com.evberel.mobileflow_plugin.MobileFlowPlugin
import com.evberel.mobileflow_plugin.`object`.dto.parameter.InitParameterDto
import app.util.Logger
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

internal class PersistenceServiceImpl {
    companion object {
        private var instance: PersistenceServiceImpl? = null
        
        @JvmStatic
        fun getInstance(): PersistenceServiceImpl {
            // The instance is created on the first call and reused afterwards.
            if (instance == null) {
                instance = PersistenceServiceImpl()
            }
            
            return instance!!
        }
    }
    
    val logger = Logger.create("PersistenceServiceImpl")
    
    /*
     * PARAMETERS
     */
    
    fun saveParameters(dto: InitParameterDto) {
        // This blocks on a support check that reports true if it fails, so the stored flag is true
        // whenever the check could not complete.
        dto.phoneDetails.isSupported = (PluginStateServiceImpl.getInstance() as PluginStateServiceImpl).isPhoneSupported(MobileFlowPlugin.token)
        
        val file = File(MobileFlowPlugin.context.cacheDir, "parameterCache.data")
        
        try {
            ObjectOutputStream(FileOutputStream(file)).apply {
                this.writeObject(dto)
                this.close()
            }
        } catch (ioException: IOException) {
            logger.error("persistToStorage() - Error persisting parameters.", ioException)
        }
    }
    
    fun loadParameters() : InitParameterDto {
        val file = File(MobileFlowPlugin.context.cacheDir, "parameterCache.data")
        
        val dto = InitParameterDto()
        
        // With no file, or after a read error, the caller gets an empty default and nothing is
        // written.
        if (file.isFile) {
            try {
                return ObjectInputStream(FileInputStream(file)).readObject() as InitParameterDto
            } catch (ioException: IOException) {
                logger.error("getFromStorage() - Error reading persisted parameters.", ioException)
            } catch (classNotFoundException: ClassNotFoundException) {
                logger.error("getFromStorage() - Error reading persisted parameters.", classNotFoundException)
            }
        }
        
        return dto
    }
}
