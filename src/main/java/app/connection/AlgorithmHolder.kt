/*
 * Loads the raw pipeline model bytes once and hands out MLAlgorithm instances built from them. The
 * companion's lazy value reads the pipeline resource through the plugin context and combines it
 * with the lowercased device manufacturer and the configured threshold, and createAlgorithm builds
 * each new algorithm from that one shared parameter object.
 */
package app.connection

import com.evberel.corealgorithm.MLAlgorithm
import com.evberel.corealgorithm.model.BaseAlgorithmParams
import com.evberel.corealgorithm.model.MLAlgorithmParams
import com.evberel.mobileflow_plugin.MobileFlowPlugin
import com.evberel.mobileflow_plugin.R
import android.os.Build

class AlgorithmHolder {
    fun createAlgorithm(): MLAlgorithm =
        MLAlgorithm(algorithmParamsLazy.value)

    companion object {
        @JvmField
        val instance = AlgorithmHolder()

        // Kotlin's default lazy is synchronized, so the resource is read only on first access. The
        // threshold captured at that moment stays in use even if the parameters change later.
        val algorithmParamsLazy = lazy {
            val inputStream = MobileFlowPlugin.getContext().resources.openRawResource(R.raw.pipeline)
            val mlModelBytes = MLAlgorithm.readAllBytes(inputStream)
            inputStream.close()

            MLAlgorithmParams(
                Build.MANUFACTURER.lowercase(),
                (PluginStateServiceImpl.getInstance() as PluginStateServiceImpl).getParameters().algorithmParameter.threshold,
                mlModelBytes
            )
        }

        private val algorithmBaseParamsLazy = lazy {
            val algorithmParameter =
                (PluginStateServiceImpl.getInstance() as PluginStateServiceImpl).getParameters().algorithmParameter
            BaseAlgorithmParams(
                algorithmParameter.threshold,
                algorithmParameter.smoothingParameterRssi,
                algorithmParameter.deltaMinMaxRssi,
                algorithmParameter.trendBandwidth
            )
        }
    }
}
