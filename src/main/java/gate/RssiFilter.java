/*
 * Holds a gate's RSSI samples and estimates the current value from the last two of them.
 */
package gate;

import java.util.ArrayList;
import java.util.Collections;

public final class RssiFilter {
    public final ArrayList samples = new ArrayList();
    public final String gateId;
    public long startTime;

    // Weighted blend of the two most recent samples; -100 when there are fewer than two
    public final int estimateRssi() {
        if (this.samples.size() > 1) {
            ArrayList snapshot = new ArrayList(this.samples);
            Collections.copy(snapshot, this.samples);
            int latest = ((RssiSample) snapshot.get(snapshot.size() - 1)).value;
            int previous = ((RssiSample) snapshot.get(snapshot.size() - 2)).value;
            // The weight is a = 2/(n+1) for n samples. With n = 3, latest -60 and previous -80, a
            // = 0.5 and the estimate is -70; with n = 4 it is 0.6*-80 + 0.4*-60 = -72.
            float size = 2.0f / (snapshot.size() + 1.0f) * latest;
            return Math.round((1.0f - 2.0f / (snapshot.size() + 1.0f)) * previous + size);
        }
        return -100;
    }

    public RssiFilter(String gateId, long startTime) {
        this.gateId = gateId;
        this.startTime = startTime;
    }
}
