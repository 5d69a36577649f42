/*
 * Holds a set of mutable java.time.Duration settings, each starting at one second, that callers
 * read or reassign one by one; there are no methods or constructor parameters, so every property
 * is independent and each new instance begins from the same defaults.
 */
package com.evberel.mobileflow_plugin.mock

import java.time.Duration

/**
 * A plain class rather than a data class, so two instances holding equal durations do not compare
 * equal by value, and Kotlin generates no copy or field-listing toString for it.
 */
class DelayConfig {
    /**
     * Duration.ofSeconds(1) equals 1000 milliseconds; because Duration is immutable, changing a
     * delay means assigning a new Duration to the property rather than altering this one.
     */
    var delayBeforeGateAccessTriggered: Duration = Duration.ofSeconds(1)
    var delayBeforeTicketValid: Duration = Duration.ofSeconds(1)
    var delayBeforeGateAccessCompleted: Duration = Duration.ofSeconds(1)
    var delayBeforeGateGateInUse: Duration = Duration.ofSeconds(1)
    var delayBeforeOff: Duration = Duration.ofSeconds(1)
    var delayBeforeRunning: Duration = Duration.ofSeconds(1)
    var delayBeforePreparing: Duration = Duration.ofSeconds(1)
    var delayBeforeRunningWithIssues: Duration = Duration.ofSeconds(1)
    var delayBeforeLocationPermissionMissing: Duration = Duration.ofSeconds(1)
    var delayBeforeLocationServicesDisabled: Duration = Duration.ofSeconds(1)
    var delayBeforeBluetoothNotActive: Duration = Duration.ofSeconds(1)
    var delayBeforeBluetoothPermissionMissing: Duration = Duration.ofSeconds(1)
    var delayBeforeBatteryOptimizationActive: Duration = Duration.ofSeconds(1)
    /**
     * None of the properties declares a custom setter, so zero or negative durations are stored
     * exactly as given.
     */
    var delayBeforeDeviceOffline: Duration = Duration.ofSeconds(1)
    var delayBeforeTicketNotValidForCompany: Duration = Duration.ofSeconds(1)
    var delayBeforeTicketDownloadLimitExceeded: Duration = Duration.ofSeconds(1)
    var delayBeforeUnsupportedDevice: Duration = Duration.ofSeconds(1)
    var delayBeforeGeneralError: Duration = Duration.ofSeconds(1)
    var delayBeforeTicketInvalid: Duration = Duration.ofSeconds(1)
    var delayBeforeInvalidTicketUrl: Duration = Duration.ofSeconds(1)
    var delayBeforeInvalidMobileFlowToken: Duration = Duration.ofSeconds(1)
    var delayBeforePluginOutdated: Duration = Duration.ofSeconds(1)
    var delayBeforePluginOutdatedSoon: Duration = Duration.ofSeconds(1)
    var delayBeforeTicketTransmissionError: Duration = Duration.ofSeconds(1)
    var delayBeforePassageTimeout: Duration = Duration.ofSeconds(1)
    var delayBeforeTicketParsingError: Duration = Duration.ofSeconds(1)
    var delayBeforeUnknownDevice: Duration = Duration.ofSeconds(1)
    var delayBeforeInsufficientBattery: Duration = Duration.ofSeconds(1)
    var delayBeforeRfidDetected: Duration = Duration.ofSeconds(1)
    var delayBeforeBleNotAvailable: Duration = Duration.ofSeconds(1)
    var delayBeforeTicketErrorAreaFull: Duration = Duration.ofSeconds(1)
    var delayBeforeTicketErrorWrongLocation: Duration = Duration.ofSeconds(1)
    var delayBeforeTicketErrorWrongTime: Duration = Duration.ofSeconds(1)
    var delayBeforeTicketErrorBlocked: Duration = Duration.ofSeconds(1)
    var delayBeforeTicketErrorDoubleUsage: Duration = Duration.ofSeconds(1)
    var delayBeforeTicketErrorExpired: Duration = Duration.ofSeconds(1)
    var delayBeforeTicketErrorTooLessRemainingValue: Duration = Duration.ofSeconds(1)
    var delayBeforeTicketErrorTicketUnknown: Duration = Duration.ofSeconds(1)
    /**
     * Like every other default here, this one is per instance: reassigning it on one DelayConfig
     * leaves other instances at one second.
     */
    var delayBeforeTicketErrorInvalidHereNow: Duration = Duration.ofSeconds(1)
}
