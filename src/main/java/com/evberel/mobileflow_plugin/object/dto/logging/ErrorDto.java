package com.evberel.mobileflow_plugin.object.dto.logging;

/**
 * One error record for the gateway: its message and the time it was raised.
 */
public class ErrorDto {
    private final String message;
    private final long timestamp;

    public ErrorDto(String message) {
        this.message = message;
        // Taken at construction in epoch milliseconds, not when the record is sent.
        this.timestamp = System.currentTimeMillis();
    }

    public String getMessage() {
        return message;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
