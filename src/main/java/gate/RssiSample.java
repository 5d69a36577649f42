/*
 * One RSSI reading, stored as an int and read by RssiFilter from its sample list.
 */
package gate;

public final class RssiSample {
    public final int value;

    public RssiSample(int value) {
        this.value = value;
    }
}
