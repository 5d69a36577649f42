/*
 * Names the states of a gate connection, from connecting through ticket written to disconnected.
 */
package gateway;

public enum ConnectionState {
    CONNECTING,
    CONNECTED,
    DISCOVERING,
    DISCOVERED,
    READY_FOR_TICKET_TRANSMISSION,
    TICKET_WRITTEN,
    DISCONNECTING,
    DISCONNECTED,
    TRIGGER_RESEND
}
