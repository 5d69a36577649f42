package com.evberel.corealgorithm.model;

/**
 * Parameters of the model-based algorithm: the phone's manufacturer (lower case), the threshold
 * that the scaled prediction must exceed, and the ONNX model.
 */
public class MLAlgorithmParams {
    private final String manufacturer;
    private final int threshold;
    private final byte[] mlModelBytes;

    /**
     * The byte array is stored as given, without copying.
     */
    public MLAlgorithmParams(String manufacturer, int threshold, byte[] mlModelBytes) {
        this.manufacturer = manufacturer;
        this.threshold = threshold;
        this.mlModelBytes = mlModelBytes;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public int getThreshold() {
        return threshold;
    }

    /**
     * Returns the stored array itself, so changing it changes the model these parameters hold.
     */
    public byte[] getMlModelBytes() {
        return mlModelBytes;
    }
}
