package gateway

/**
 * Defines a gate ('Drehsperre"). Holds information to locate and interact with it.
 * @property companyId the identifier of the company the gate belongs to.
 * @property deviceId the identifier of the fare gate.
 */
data class GateId(
    val companyId: String,
    val deviceId: String,
)
