/*
 * Holds the logging record for one connection to a gate: the connection status, which gate it was,
 * a response time, a chain of timestamps marking the steps of a passage, and durations measured
 * between those steps. Every field except status is a boxed type, so a value that was never
 * measured stays null instead of reading as zero. The no-arg constructor sets only the status to
 * DISCONNECTED, and callers then fill the other fields through setters one at a time. The
 * ten-argument constructor sets the gate fields and four duration fields at once. Neither path
 * checks values or enforces any order of calls.
 */
package com.evberel.mobileflow_plugin.object.dto.logging;

import com.evberel.mobileflow_plugin.enums.ConnectionStatus;
import com.evberel.mobileflow_plugin.enums.GateType;

public class ConnectionDto {

    /**
     * This is the only field with a starting value, and it gets one only from the no-arg
     * constructor. The ten-argument constructor stores whatever status it is given, including
     * null.
     */
    private ConnectionStatus status;
    private String gatewayUrl;
    private GateType gateType;
    /**
     * The gate identity fields are boxed Integers, so a connection that never reached a gate can
     * leave them null rather than reporting 0.
     */
    private Integer gateCompanyId;
    private Integer gateDeviceId;
    private Integer responseTime;
    /**
     * The four deprecated duration fields are still written by the ten-argument constructor and
     * their setters and read by their getters. Removing one means changing the constructor
     * signature as well as its accessors.
     */
    @Deprecated
    private Integer connectionEstablishmentDuration;
    @Deprecated
    private Integer connectingDuration;
    @Deprecated
    private Integer discoveringDuration;
    @Deprecated
    private Integer passageDuration;
    /**
     * The timestamps below mark points along a passage. This class neither sets nor compares them,
     * so an earlier step may be null while a later one is filled.
     */
    private Long scanTimestamp;
    private Long ackTimestamp;
    private Long ackDuration;
    /**
     * Stays null until setAckResendCounter is called, which keeps "never recorded" apart from a
     * count of 0.
     */
    private Integer ackResendCounter;
    private Long ticketValidationResponseTimestamp;
    private Long connectionEstablishedTimestamp;
    private Long gateAccessTriggeredTimestamp;
    private Long ticketTransmissionTimestamp;
    private Long passageCompletedTimestamp;
    private Long connectedTimestamp;
    @Deprecated
    private Integer establishedToTriggeredDuration;
    private Integer failedConnectionAttempts;

    /**
     * Default constructor, defaulting ConnectionStatus to DISCONNECTED
     */
    public ConnectionDto() {
        // Without this assignment, a freshly built object would report a null status.
        this.status = ConnectionStatus.DISCONNECTED;
    }

    /**
     * Constructs a new ConnectionDto object and sets the provided fields.
     *
     * @param status the current status of the connection
     * @param gatewayUrl the URL of the gate
     * @param gateType the type of the gate
     * @param gateCompanyId the Company ID of the gate
     * @param gateDeviceId the Device ID of the gate
     * @param responseTime the response time of the gate
     */
    public ConnectionDto(ConnectionStatus status, String gatewayUrl, GateType gateType, Integer gateCompanyId, Integer gateDeviceId,
                         Integer responseTime, final Integer passageDuration, final Integer connectionEstablishmentDuration,
                         final Integer connectingDuration, final Integer discoveringDuration) {

        // Fills only the gate fields, the response time and the deprecated durations. Every
        // timestamp, both ack values and failedConnectionAttempts stay null until their setters
        // are called.
        this.status = status;
        this.gatewayUrl = gatewayUrl;
        this.gateType = gateType;
        this.gateCompanyId = gateCompanyId;
        this.gateDeviceId = gateDeviceId;
        this.responseTime = responseTime;
        // The four duration parameters share one type and are assigned by position, so swapping
        // two of them at a call site compiles without error and silently files the values under
        // the wrong names.
        this.passageDuration = passageDuration;
        this.connectionEstablishmentDuration = connectionEstablishmentDuration;
        this.connectingDuration = connectingDuration;
        this.discoveringDuration = discoveringDuration;
    }

    public Long getAckDuration() {
        return this.ackDuration;
    }

    public Integer getAckResendCounter() {
        return this.ackResendCounter;
    }

    public Long getAckTimestamp() { return this.ackTimestamp; }

    public Long getConnectedTimestamp() {
        return this.connectedTimestamp;
    }

    public Integer getConnectingDuration() {
        return this.connectingDuration;
    }

    public Long getConnectionEstablishedTimestamp() {
        return this.connectionEstablishedTimestamp;
    }

    public Integer getConnectionEstablishmentDuration() {
        return this.connectionEstablishmentDuration;
    }

    public Integer getDiscoveringDuration() {
        return this.discoveringDuration;
    }

    public Long getGateAccessTriggeredTimestamp() {
        return this.gateAccessTriggeredTimestamp;
    }

    public Integer getGateCompanyId() {
        return this.gateCompanyId;
    }

    public Integer getGateDeviceId() {
        return this.gateDeviceId;
    }

    public GateType getGateType() {
        return this.gateType;
    }

    public String getGatewayUrl() {
        return this.gatewayUrl;
    }

    public Long getPassageCompletedTimestamp() {
        return this.passageCompletedTimestamp;
    }

    public Integer getPassageDuration() {
        return this.passageDuration;
    }

    public Integer getResponseTime() {
        return this.responseTime;
    }

    public Long getScanTimestamp() { return this.scanTimestamp; }

    public ConnectionStatus getStatus() {
        return this.status;
    }

    public Long getTicketTransmissionTimestamp() {
        return this.ticketTransmissionTimestamp;
    }

    public Long getTicketValidationResponseTimestamp() {
        return this.ticketValidationResponseTimestamp;
    }

    /**
     * Takes a primitive that is autoboxed on assignment, so this setter can never reset
     * ackDuration to null. The same holds for setAckResendCounter.
     */
    public void setAckDuration(long ackDuration) {
        this.ackDuration = ackDuration;
    }

    public void setAckResendCounter(int ackResendCount) {
        this.ackResendCounter = ackResendCount;
    }

    /**
     * Unlike setAckDuration, this setter takes a boxed Long, so passing null clears the timestamp.
     */
    public void setAckTimestamp(Long ackTimestamp) { this.ackTimestamp = ackTimestamp; }

    public void setConnectedTimestamp(Long timestamp) {
        this.connectedTimestamp = timestamp;
    }

    /**
     * Duration between discovering duration end and connecting duration start.
     *
     * @param connectingDuration The duration of the connecting phase
     */
    public void setConnectingDuration(Integer connectingDuration) {
        // Stored exactly as given with no range check, so null or negative durations pass through
        // unchanged.
        this.connectingDuration = connectingDuration;
    }

    public void setConnectionEstablishedTimestamp(Long connectionEstablishedTimestamp) {
        this.connectionEstablishedTimestamp = connectionEstablishedTimestamp;
    }

    /**
     * Duration between connection established and triggered to the gate duration start.
     *
     * @param connectionEstablishmentDuration connection establishment duration
     */
    public void setConnectionEstablishmentDuration(Integer connectionEstablishmentDuration) {
        this.connectionEstablishmentDuration = connectionEstablishmentDuration;
    }

    /**
     * Duration between started discovering duration end and connection started duration start.
     *
     * @param discoveringDuration start scanning gate duration
     */
    public void setDiscoveringDuration(Integer discoveringDuration) {
        this.discoveringDuration = discoveringDuration;
    }

    public void setEstablishedToTriggeredDuration(Integer duration) {
        this.establishedToTriggeredDuration = duration;
    }

    public void setFailedConnectionAttempts(Integer failedConnectionAttempts) {
        this.failedConnectionAttempts = failedConnectionAttempts;
    }

    public void setGateAccessTriggeredTimestamp(Long gateAccessTriggeredTimestamp) {
        this.gateAccessTriggeredTimestamp = gateAccessTriggeredTimestamp;
    }

    public void setGateCompanyId(Integer gateCompanyId) {
        this.gateCompanyId = gateCompanyId;
    }

    public void setGateDeviceId(Integer gateDeviceId) {
        this.gateDeviceId = gateDeviceId;
    }

    public void setGateType(GateType gateType) {
        this.gateType = gateType;
    }

    public void setGatewayUrl(String gatewayUrl) {
        this.gatewayUrl = gatewayUrl;
    }

    public void setPassageCompletedTimestamp(Long passageCompletedTimestamp) {
        this.passageCompletedTimestamp = passageCompletedTimestamp;
    }

    /**
     * Duration between acknowledgement and passage completed (access accepted).
     *
     * @param passageDuration concluding passage duration
     */
    public void setPassageDuration(Integer passageDuration) {
        this.passageDuration = passageDuration;
    }

    public void setResponseTime(Integer responseTime) {
        this.responseTime = responseTime;
    }

    public void setScanTimestamp(Long scanTimestamp) { this.scanTimestamp = scanTimestamp; }

    /**
     * Any value, including null, replaces the DISCONNECTED default, and no transition between
     * statuses is checked.
     */
    public void setStatus(ConnectionStatus status) {
        this.status = status;
    }

    public void setTicketTransmissionTimestamp(Long ticketTransmissionTimestamp) {
        this.ticketTransmissionTimestamp = ticketTransmissionTimestamp;
    }

    public void setTicketValidationResponseTimestamp(Long ticketValidationResponseTimestamp) {
        this.ticketValidationResponseTimestamp = ticketValidationResponseTimestamp;
    }
}
