/*
 * Static helpers for beacon signal analysis that keep no state of their own. One smooths RSSI
 * readings with an exponential moving average, one estimates a triangle's height from three side
 * values with Heron's formula, and one decides whether left and right averages plus a list of
 * differences pass thresholds read from BaseAlgorithmParams. Each method works only on its
 * arguments, so they can be called in any order.
 */
package com.evberel.corealgorithm.util;

import com.evberel.corealgorithm.model.BaseAlgorithmParams;
import com.evberel.corealgorithm.model.BeaconValue;

import java.util.Collections;
import java.util.List;

public class LocalizationUtils {

    /**
     * The smoothing factor is 2 / (weight + 1), so weight 3 gives 0.5 and larger weights give the
     * newest sample less influence.
     */
    private static float getSmoothness(float weight) {
        return 2.0F / (weight + 1.0F);
    }

    /**
     * Returns null for a null or empty list instead of throwing.
     */
    private static BeaconValue getLastInList(List<BeaconValue> rssiList) {
        if (rssiList != null && rssiList.size() > 0)
            return rssiList.get(rssiList.size() - 1);
        return null;
    }

    public static double getExponentiallyMovingAverageRssi(List<BeaconValue> rssiList, double previousEma, int weight) {
        double currentEma = previousEma;
        // The average only moves once the list holds more than weight samples; until then
        // previousEma is returned unchanged. The list itself must be non-null.
        if (rssiList.size() > weight) {
            int rssi = getLastInList(rssiList).getRssi();
            // The newest sample is scaled by the smoothing factor and the previous average by its
            // remainder; weight 3, previousEma -70, rssi -60 gives -65.
            currentEma = (double) rssi * getSmoothness((float) weight) + previousEma * (1 - getSmoothness((float) weight));
        }
        return currentEma;
    }

    public static Double getTriangleHeight(double a, double b, double c){
        //Struktur a is oposite side of Point a ---- |\
        //                                           | \
        //                                          b|  \c
        //                                           |   \
        //                               Point c -----|___|----- Point b
        //                                               a

        // Missing sides fall back to a default height
        if (Double.isNaN(a)){
            return 50.0;
        }
        if (Double.isNaN(b)){
            return 50.0;
        }
        if (Double.isNaN(c)){
            return 50.0;
        }

        // Only a and b are negated, which turns negative inputs into positive lengths; c is used
        // as given.
        a = a * (-1);
        b = b * (-1);

        //calculate area from Heron
        double s = (a+b+c)/2;
        // When the three values cannot form a triangle, the product under the root is negative and
        // the result is NaN, which the check below turns into the default 50.
        double area = Math.sqrt((s * (s-a) * (s-b) * (s-c)));

        //calculate triangle height
        double placeholder = 2/c;
        // The height on side c is 2 * area / c; for example, a right triangle with sides 3, 4 and
        // 5 has area 6, giving 12 / 5 = 2.4.
        double h = placeholder * area;
        if (Double.isNaN(h)){
            return 50.0;
        }
        return h;
    }

    public static boolean evaluateResult(double rssiLeftAvg,
                                         double rssiRightAvg,
                                         List<Double> rssiListDifferenceTMinusCN,
                                         BaseAlgorithmParams algorithmParams) {

        // Get algorithm settings
        int threshold = algorithmParams.getThreshold();
        // The cast drops any fractional part of the configured delta.
        int deltaMinMaxRssi = (int) algorithmParams.getDeltaMinMaxRssi();

        // A trend bandwidth of 8 becomes a ratio limit of 0.8.
        double rssiBandwidth = algorithmParams.getTrendBandwidth() / 10.0F;
        // Collections.min and max throw NoSuchElementException when the list is empty.
        double rssiListMin = Collections.min(rssiListDifferenceTMinusCN);
        double rssiListMax = Collections.max(rssiListDifferenceTMinusCN);

        // Test Logic threshold
        double statisticalDistribution = Math.min(rssiLeftAvg, rssiRightAvg) / Math.max(rssiLeftAvg, rssiRightAvg);
        // The threshold is read as a percentage; averages 40 and 50 give 0.8, which is below a
        // threshold of 90 (0.9).
        boolean thresholdStatistical = statisticalDistribution < threshold / 100f;
        boolean thresholdBandwidth = rssiListMin / rssiListMax > rssiBandwidth;
        boolean thresholdDeltaMinMaxRssi = rssiListMin >= deltaMinMaxRssi;
        // The result is true only if the minimum difference reaches the delta and at least one of
        // the two ratio tests passes.
        return (thresholdStatistical || thresholdBandwidth) && thresholdDeltaMinMaxRssi;
    }
}
