/*
 * Names the ways a gate connection or ticket write can fail.
 */
package gateway;

public enum ConnectionError {
    ALREADY_CONNECTED,
    CONNECTION_FAILED,
    SERVICE_DISCOVERY_FAILED,
    TICKET_WRITING_FAILED
}
