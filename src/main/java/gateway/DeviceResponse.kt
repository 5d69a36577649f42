package gateway

/**
 * Closed set of gate replies, so a when over it can be exhaustive and needs no else branch.
 */
sealed class DeviceResponse {
    object ResponseVariantA : DeviceResponse()
    object ResponseVariantB : DeviceResponse()
    object ResponseVariantC : DeviceResponse()
    object ResponseVariantD : DeviceResponse()
    object ResponseVariantE : DeviceResponse()
    object ResponseVariantF : DeviceResponse()
    /**
     * The threshold is nullable, so a failed evaluation may arrive without any value attached.
     */
    data class ThresholdEvaluationFailed(val threshold: Int?) : DeviceResponse()
    object ResponseVariantH : DeviceResponse()
    /**
     * The threshold may also be null when the evaluation passes.
     */
    data class ThresholdEvaluationPassed(val threshold: Int?) : DeviceResponse()
    object ResponseVariantJ : DeviceResponse()
    object ResponseVariantK : DeviceResponse()
    object ResponseVariantL : DeviceResponse()
    object ResponseVariantM : DeviceResponse()
    object ResponseVariantN : DeviceResponse()
    object ResponseVariantO : DeviceResponse()
    object ResponseVariantP : DeviceResponse()
    object ResponseVariantQ : DeviceResponse()
    object ResponseVariantR : DeviceResponse()
    object ResponseVariantS : DeviceResponse()
    /**
     * Fallback for replies matching no known variant; the hex string may be null.
     */
    data class UnknownResponse(val hexStringResponse: String?) : DeviceResponse()
}
