/*
 * Maps every MobileFlowError to its Duration in DelayConfig. The simulator's error dispatch and
 * mixed-item dispatch both read their error waits from this one place.
 */
package mockflow

import com.evberel.mobileflow_plugin.enums.MobileFlowError
import com.evberel.mobileflow_plugin.mock.DelayConfig

import java.time.Duration

/**
 * Because the when is used as an expression with no else branch, Kotlin requires it to name every
 * MobileFlowError constant, so adding a constant breaks compilation here until its delay is
 * mapped. The returned Duration is the wait before that single error is posted, counted from the
 * end of the previous entry's wait, so configured values are gaps rather than absolute times.
 */
fun DelayConfig.delayFor(mobileFlowError: MobileFlowError): Duration = when (mobileFlowError) {
    MobileFlowError.LOCATION_PERMISSION_MISSING -> delayBeforeLocationPermissionMissing
    MobileFlowError.LOCATION_SERVICES_DISABLED -> delayBeforeLocationServicesDisabled
    MobileFlowError.BLUETOOTH_NOT_ACTIVE -> delayBeforeBluetoothNotActive
    MobileFlowError.BLUETOOTH_PERMISSION_MISSING -> delayBeforeBluetoothPermissionMissing
    MobileFlowError.BATTERY_OPTIMIZATION_ACTIVE -> delayBeforeBatteryOptimizationActive
    MobileFlowError.DEVICE_OFFLINE -> delayBeforeDeviceOffline
    MobileFlowError.TICKET_NOT_VALID_FOR_COMPANY -> delayBeforeTicketNotValidForCompany
    MobileFlowError.TICKET_DOWNLOAD_LIMIT_EXCEEDED -> delayBeforeTicketDownloadLimitExceeded
    MobileFlowError.UNSUPPORTED_DEVICE -> delayBeforeUnsupportedDevice
    MobileFlowError.GENERAL_ERROR -> delayBeforeGeneralError
    MobileFlowError.TICKET_INVALID -> delayBeforeTicketInvalid
    MobileFlowError.INVALID_TICKET_URL -> delayBeforeInvalidTicketUrl
    MobileFlowError.INVALID_MOBILEFLOW_TOKEN -> delayBeforeInvalidMobileFlowToken
    MobileFlowError.PLUGIN_OUTDATED -> delayBeforePluginOutdated
    MobileFlowError.PLUGIN_OUTDATED_SOON -> delayBeforePluginOutdatedSoon
    MobileFlowError.TICKET_TRANSMISSION_ERROR -> delayBeforeTicketTransmissionError
    MobileFlowError.PASSAGE_TIMEOUT -> delayBeforePassageTimeout
    MobileFlowError.TICKET_PARSING_ERROR -> delayBeforeTicketParsingError
    MobileFlowError.UNKNOWN_DEVICE -> delayBeforeUnknownDevice
    MobileFlowError.INSUFFICIENT_BATTERY -> delayBeforeInsufficientBattery
    MobileFlowError.RFID_DETECTED -> delayBeforeRfidDetected
    MobileFlowError.BLE_NOT_AVAILABLE-> delayBeforeBleNotAvailable
    // From here the TICKET_CHECK_ERROR constants read delayBeforeTicketError properties, whose
    // names drop the word Check.
    MobileFlowError.TICKET_CHECK_ERROR_AREA_FULL-> delayBeforeTicketErrorAreaFull
    MobileFlowError.TICKET_CHECK_ERROR_WRONG_LOCATION-> delayBeforeTicketErrorWrongLocation
    MobileFlowError.TICKET_CHECK_ERROR_WRONG_TIME-> delayBeforeTicketErrorWrongTime
    MobileFlowError.TICKET_CHECK_ERROR_BLOCKED-> delayBeforeTicketErrorBlocked
    MobileFlowError.TICKET_CHECK_ERROR_DOUBLE_USAGE-> delayBeforeTicketErrorDoubleUsage
    MobileFlowError.TICKET_CHECK_ERROR_EXPIRED-> delayBeforeTicketErrorExpired
    MobileFlowError.TICKET_CHECK_ERROR_TOO_LESS_REMAINING_VALUE-> delayBeforeTicketErrorTooLessRemainingValue
    MobileFlowError.TICKET_CHECK_ERROR_TICKET_UNKNOWN-> delayBeforeTicketErrorTicketUnknown
    MobileFlowError.TICKET_CHECK_ERROR_TICKET_INVALID_HERE_NOW-> delayBeforeTicketErrorInvalidHereNow
}
