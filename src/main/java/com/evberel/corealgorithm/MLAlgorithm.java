/*
 * Turns RSSI readings from six antennas into a TRUE, FALSE or NO_RESULT evaluation using an ONNX
 * classifier held as bytes in the parameters. insertBeacons keeps a window of the five newest
 * readings per antenna. calculate requires all six windows to be full and each newest reading
 * above -70 dBm. It then builds a 31-float input from the 30 readings plus a manufacturer code,
 * and either reports TRUE at once on a strong signal or runs the model. A model-based TRUE is sent
 * only once the last twenty recorded outcomes were all above the threshold; each outcome goes to
 * the callback and into result.
 */
package com.evberel.corealgorithm;

import ai.onnxruntime.OnnxMap;
import ai.onnxruntime.OnnxModelMetadata;
import ai.onnxruntime.OnnxTensor;
import ai.onnxruntime.OrtEnvironment;
import ai.onnxruntime.OrtException;
import ai.onnxruntime.OrtSession;

import com.evberel.corealgorithm.model.AlgorithmEvaluationResultCallback;
import com.evberel.corealgorithm.model.BeaconValue;
import com.evberel.corealgorithm.model.EvaluationResult;
import com.evberel.corealgorithm.model.MLAlgorithmParams;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Callers feed readings through insertBeacons, register a callback, then call calculate
 * repeatedly; getResult, getDistance and getLastTrueResults read state left by those calls.
 */
public class MLAlgorithm implements Algorithm {


    /**
     * Per-antenna sliding windows, oldest first and capped at five entries by insertBeacons.
     * Compound steps such as size check plus remove plus add lock on the list itself, because the
     * synchronized wrapper only guards single calls.
     */
    private final List<BeaconValue> rssiAntenna6 = Collections.synchronizedList(new ArrayList<>());
    private final List<BeaconValue> rssiAntenna1 = Collections.synchronizedList(new ArrayList<>());
    private final List<BeaconValue> rssiAntenna3 = Collections.synchronizedList(new ArrayList<>());
    private final List<BeaconValue> rssiAntenna5 = Collections.synchronizedList(new ArrayList<>());
    private final List<BeaconValue> rssiAntenna4 = Collections.synchronizedList(new ArrayList<>());
    private final List<BeaconValue> rssiAntenna2 = Collections.synchronizedList(new ArrayList<>());
    /**
     * Rolling record of at most 20 outcomes, fed only by calculate's model and rejection paths;
     * the strong-signal shortcut never adds to it.
     */
    private final List<Boolean> results = Collections.synchronizedList(new ArrayList<>());

    private AlgorithmEvaluationResultCallback callback;

    private final MLAlgorithmParams mlAlgorithmParams;


    /**
     * Lookup is an exact match, so the manufacturer parameter must equal one of these lowercase
     * keys; any other string, or null, falls back to 0, the same code as the first entry.
     */
    private final Map<String, Integer> manufacturerToInt;
    private final OrtEnvironment ortEnvironment;
    /**
     * Outcome of the latest calculate call, false until a TRUE is produced.
     */
    private boolean result = false;

    /**
     * Empty until the first TRUE; then holds the score and the antenna RSSIs from that evaluation.
     */
    private String lastTrueResultString = "";

    public MLAlgorithm(MLAlgorithmParams mlAlgorithmParams) {
        this.mlAlgorithmParams = mlAlgorithmParams;
        manufacturerToInt = new HashMap<>();
        manufacturerToInt.put("samsung".toLowerCase(), 0);
        manufacturerToInt.put("motorola".toLowerCase(), 1);
        manufacturerToInt.put("HMD Global".toLowerCase(), 2);
        manufacturerToInt.put("Google".toLowerCase(), 3);
        manufacturerToInt.put("Sony".toLowerCase(), 4);
        manufacturerToInt.put("Nothing".toLowerCase(), 5);

        // Shared runtime environment used later to create a session for each prediction.
        ortEnvironment = OrtEnvironment.getEnvironment();
    }


    /**
     * Outcomes: NO_RESULT when windows are not full, any newest RSSI is at or below -70, or the
     * input is rejected; TRUE from the strong-signal shortcut; otherwise TRUE or FALSE from the
     * model with the twenty-in-a-row rule. Model errors escape as RuntimeException.
     */
    @Override
    public void calculate() {
        if(hasEnoughBeacons() && checkMinRssi()){
            float[] rssiInputs = getInputs();
            // getInputs returns null if any reading is more than 7 s older than the newest reading
            // across all antennas.
            if(rssiInputs == null || rssiInputs.length != 31){
                sendCallback(EvaluationResult.NO_RESULT, 0, "Invalid input");
                result = false;
                addResultToList(false);
                return;
            }

            // Checked after input validation, so stale readings still give NO_RESULT even when the
            // signal is strong.
            if(checkMaxRssi()){
                //Strong signal on the top antennas: report true directly without running the model
                sendCallback(EvaluationResult.TRUE, 1, getDebugMessage(1f));
                setLastTrueResultString(1f);
                result = true;
                return;
            }
            float predictionPercent;
            try {
                predictionPercent = runPrediction(rssiInputs, ortEnvironment);
            } catch (OrtException e) {
                throw new RuntimeException(e);
            }
            // Scales the class-1 probability by 1000 before comparing it with the threshold, e.g.
            // 0.73 gives 730, which exceeds a threshold of 500.
            float distanceKmPerH = predictionPercent * 1000;
            float alertThreshold = this.mlAlgorithmParams.getThreshold();

            // Strictly greater: a scaled value equal to the threshold takes the FALSE branch.
            if (distanceKmPerH > alertThreshold) {
                //Log it only to the variable to check afterwards how often it is true
                addResultToList(true);

                // The true entry is added before counting, so the current evaluation counts toward
                // the total.
                int trueCountSubject2 = 0;
                synchronized (results){
                    for (Boolean currentValue : results){
                        if(currentValue != null && currentValue){
                            trueCountSubject2++;
                        }
                    }
                }
                // With the list capped at 20, reaching 20 means every stored outcome is true; one
                // rejected or below-threshold evaluation among the last twenty keeps this at
                // FALSE.
                if(trueCountSubject2>= 20){
                    sendCallback(EvaluationResult.TRUE, predictionPercent, getDebugMessage(predictionPercent));
                    setLastTrueResultString(predictionPercent);
                    result = true;
                }else{
                    //Not enough true measurements, so false is sent
                    sendCallback(EvaluationResult.FALSE, predictionPercent, getDebugMessage(predictionPercent));
                    result = false;
                }

            } else {
                sendCallback(EvaluationResult.FALSE, predictionPercent, getDebugMessage(predictionPercent));
                result = false;
                addResultToList(false);
            }
        }else{
            // Also reached when windows are full but any newest reading is at or below -70, e.g.
            // -70 itself.
            sendCallback(EvaluationResult.NO_RESULT, 0, "Not enough beacons or RSSI too low");
            result = false;
            addResultToList(false);
        }
    }

    /**
     * Shows the newest RSSI of each antenna only when all six exist, then the score to four
     * decimals, e.g. "... | Result: 0.7312"; otherwise only the score.
     */
    private String getDebugMessage(float predictionPercent) {
        BeaconValue antenna1 = getLastInListSafe1();
        BeaconValue antenna2 = getLastInListSafe2();
        BeaconValue antenna3 = getLastInListSafe3();
        BeaconValue antenna4 = getLastInListSafe4();
        BeaconValue antenna5 = getLastInListSafe5();
        BeaconValue antenna6 = getLastInListSafe6();

        if (antenna1 != null && antenna2 != null && antenna3 != null &&
                antenna4 != null && antenna5 != null && antenna6 != null) {
            // Output: both inputs and prediction
            return String.format("Inputs: beacons=[1:%d, 2:%d, 3:%d, 4:%d, 5:%d, 6:%d]",
                    antenna1.getRssi(),
                    antenna2.getRssi(),
                    antenna3.getRssi(),
                    antenna4.getRssi(),
                    antenna5.getRssi(),
                    antenna6.getRssi())
                    + String.format(" | Result: %.4f", predictionPercent);
        }

        return String.format("Result: %.4f", predictionPercent);
    }

    /**
     * Builds a string such as "0.85 | [3: -48, 1: -52, ...]", listing antennas by newest RSSI from
     * strongest to weakest. It is left unchanged when any window is not full.
     */
    private void setLastTrueResultString(float predictionPercent) {
        BeaconValue antenna1 = getLastInListSafe1();
        BeaconValue antenna2 = getLastInListSafe2();
        BeaconValue antenna3 = getLastInListSafe3();
        BeaconValue antenna4 = getLastInListSafe4();
        BeaconValue antenna5 = getLastInListSafe5();
        BeaconValue antenna6 = getLastInListSafe6();

        // 1. Save RSSI values in a Map
        Map<Integer, Integer> map = new HashMap<>();
        if (antenna1 != null) map.put(1, antenna1.getRssi());
        if (antenna2 != null) map.put(2, antenna2.getRssi());
        if (antenna3 != null) map.put(3, antenna3.getRssi());
        if (antenna4 != null) map.put(4, antenna4.getRssi());
        if (antenna5 != null) map.put(5, antenna5.getRssi());
        if (antenna6 != null) map.put(6, antenna6.getRssi());

        // 2. Sort map, save and create string
        if(hasEnoughBeacons()){
            lastTrueResultString = predictionPercent +" | "+ map.entrySet().stream()
                    .sorted(Map.Entry.<Integer, Integer>comparingByValue().reversed())
                    .map(e -> e.getKey() + ": " + e.getValue())
                    .collect(Collectors.joining(", ", "[", "]"));
        }
    }

    /**
     * Drops the oldest entry before adding once 20 are stored, keeping the list at 20.
     */
    private void addResultToList(boolean result) {
        synchronized (results) {
            if (results.size() >= 20) {
                results.remove(0);
            }
            results.add(result);
        }
    }

    /**
     * Five per antenna is also the window cap, so this means every window is full.
     */
    private boolean hasEnoughBeacons() {
        return rssiAntenna1.size() >= 5 && rssiAntenna2.size() >= 5 &&
                rssiAntenna3.size() >= 5 && rssiAntenna4.size() >= 5 &&
                rssiAntenna5.size() >= 5 && rssiAntenna6.size() >= 5;
    }

    /**
     * Works on the newest reading per antenna. With -50, -52, -54, -60, -65, -68 the top three are
     * all above -55, giving true; a -55 among the top three gives false.
     */
    private boolean checkMaxRssi(){//Check if the 3 highest rssi values are higher than -55
        return Stream.of(getLastInListSafe1(), getLastInListSafe2(), getLastInListSafe3(), getLastInListSafe4(), getLastInListSafe5(), getLastInListSafe6())
                .filter(Objects::nonNull) // Filtert null-Werte
                .map(BeaconValue::getRssi) // Extrahiert den Integer-Wert (RSSI)
                .sorted(Collections.reverseOrder()) // Sortiert die Liste absteigend
                .limit(3) // Takes only the 3 highest
                .allMatch(integer -> integer > -55); // Checks if all are higher than -55
    }

    /**
     * Every antenna must have a newest reading strictly above -70; an empty window counts as
     * failing.
     */
    private boolean checkMinRssi(){
        BeaconValue antenna1 = getLastInListSafe1();
        BeaconValue antenna2 = getLastInListSafe2();
        BeaconValue antenna3 = getLastInListSafe3();
        BeaconValue antenna4 = getLastInListSafe4();
        BeaconValue antenna5 = getLastInListSafe5();
        BeaconValue antenna6 = getLastInListSafe6();

        return (antenna1 != null && antenna1.getRssi() > -70) &&
                (antenna2 != null && antenna2.getRssi() > -70) &&
                (antenna3 != null && antenna3.getRssi() > -70) &&
                (antenna4 != null && antenna4.getRssi() > -70) &&
                (antenna5 != null && antenna5.getRssi() > -70) &&
                (antenna6 != null && antenna6.getRssi() > -70);
    }

    /**
     * Results are dropped silently when no callback has been set.
     */
    private void sendCallback(EvaluationResult evaluationResult, double score, String debugMessage) {
        if(this.callback != null){
            if(hasEnoughBeacons()){
                callback.onEvaluationFinished(evaluationResult, score, debugMessage);
            }else{
                callback.onEvaluationFinished(evaluationResult, score,debugMessage);
            }
        }
    }


    /**
     * Keeps each window at five: a sixth insert removes the oldest entry first. Antenna numbers
     * outside 1 to 6 are ignored.
     */
    @Override
    public void insertBeacons(BeaconValue beaconValue, int whichAntenna) {
        switch (whichAntenna){
            case 1:
                synchronized (rssiAntenna1){
                    if(rssiAntenna1.size() > 4){
                        rssiAntenna1.remove(0);
                    }
                    rssiAntenna1.add(beaconValue);
                }
                break;
            case 2:
                synchronized (rssiAntenna2){
                    if(rssiAntenna2.size() > 4){
                        rssiAntenna2.remove(0);
                    }
                    rssiAntenna2.add(beaconValue);
                }
                break;
            case 3:
                synchronized (rssiAntenna3){
                    if(rssiAntenna3.size() > 4){
                        rssiAntenna3.remove(0);
                    }
                    rssiAntenna3.add(beaconValue);
                }
                break;
            case 4:
                synchronized (rssiAntenna4){
                    if(rssiAntenna4.size() > 4){
                        rssiAntenna4.remove(0);
                    }
                    rssiAntenna4.add(beaconValue);
                }
                break;
            case 5:
                synchronized (rssiAntenna5){
                    if(rssiAntenna5.size() > 4){
                        rssiAntenna5.remove(0);
                    }
                    rssiAntenna5.add(beaconValue);
                }
                break;
            case 6:
                synchronized (rssiAntenna6){
                    if(rssiAntenna6.size() > 4){
                        rssiAntenna6.remove(0);
                    }
                    rssiAntenna6.add(beaconValue);
                }
                break;
        }

    }




    /**
     * Order matters for the model: antenna 1's five readings oldest to newest, then antenna 2, and
     * so on through antenna 6, with the manufacturer code in the last slot. Any window short of
     * five changes the length, which the length check below rejects.
     */
    private float[] getInputs(){
        List<BeaconValue> allBeaconValuesList = new ArrayList<>();
        allBeaconValuesList.addAll(rssiAntenna1);
        allBeaconValuesList.addAll(rssiAntenna2);
        allBeaconValuesList.addAll(rssiAntenna3);
        allBeaconValuesList.addAll(rssiAntenna4);
        allBeaconValuesList.addAll(rssiAntenna5);
        allBeaconValuesList.addAll(rssiAntenna6);

        //30 rssi values plus the manufacturer
        final float[] rssiList = new float[allBeaconValuesList.size() + 1];

        //First get the most recent timestamp
        long mostRecentTimestamp = getMostRecentTimestamp(allBeaconValuesList);

        for(int i = 0; i < allBeaconValuesList.size(); i++){
            BeaconValue temp = allBeaconValuesList.get(i);
            if(temp != null){
                // A reading is kept only if it is less than 7000 ms older than the newest
                // timestamp; one at exactly 7000 ms older rejects the whole input.
                if(temp.getUtcMillisTimestamp() > (mostRecentTimestamp - 7000L)){
                    rssiList[i] = temp.getRssi();
                }else{
                    //Value more than 7 s older than the newest one -> can't predict
                    return null;
                }
            }else{
                return null;
            }
        }

        // 30 readings plus one slot gives 31; any other count means some window was not full at
        // copy time.
        if(rssiList.length != 31){
            return null;
        }
        //Now add at the last position the manufacturer
        rssiList[rssiList.length-1] = manufacturerToInt.getOrDefault(this.mlAlgorithmParams.getManufacturer(), 0);

        return rssiList;
    }

    /**
     * Negates the strongest of the newest readings from antennas 1, 3 and 6, so -60 dBm gives 60.
     */
    @Override
    public double getDistance() {
        return getMinDistance() * -1;
    }

    /**
     * Starts from 0, so the result is the largest timestamp in the list, or 0 for an empty list.
     */
    private long getMostRecentTimestamp(List<BeaconValue> list) {
        long mostRecent = 0;
        for(BeaconValue value : list){
            if(value.getUtcMillisTimestamp() > mostRecent){
                mostRecent = value.getUtcMillisTimestamp();
            }
        }
        return mostRecent;
    }

    /**
     * Missing antennas, or any window short of five, leave -120. An RSSI of exactly 0 becomes
     * -100. Example: antenna 1 at -60, antenna 3 at -72, antenna 6 at 0 give max(-60, -100, -72) =
     * -60, so getDistance returns 60.
     */
    private double getMinDistance() {
        BeaconValue antenna1 = getLastInListSafe1();
        BeaconValue antenna3 = getLastInListSafe3();
        BeaconValue antenna6 = getLastInListSafe6();

        int rssiAntenna1 = -120;
        int rssiAntenna3 = -120;
        int rssiAntenna6 = -120;
        //Check independently for the 3 antennas that we have data
        if(hasEnoughBeacons()){
            if(antenna1 != null){
                rssiAntenna1 = antenna1.getRssi();
            }
            if(antenna6 != null){
                rssiAntenna6 = antenna6.getRssi();
            }
            if(antenna3 != null){
                rssiAntenna3 = antenna3.getRssi();
            }
        }


        return Math.max(zeroToMinusHundredDefault(rssiAntenna1), Math.max(zeroToMinusHundredDefault(rssiAntenna6), zeroToMinusHundredDefault(rssiAntenna3)));
    }

    private BeaconValue getLastInListSafe1(){
        synchronized (rssiAntenna1){
            return getLastInList(rssiAntenna1);
        }
    }

    private BeaconValue getLastInListSafe2(){
        synchronized (rssiAntenna2){
            return getLastInList(rssiAntenna2);
        }
    }

    private BeaconValue getLastInListSafe3(){
        synchronized (rssiAntenna3){
            return getLastInList(rssiAntenna3);
        }
    }

    private BeaconValue getLastInListSafe4(){
        synchronized (rssiAntenna4){
            return getLastInList(rssiAntenna4);
        }
    }

    private BeaconValue getLastInListSafe5(){
        synchronized (rssiAntenna5){
            return getLastInList(rssiAntenna5);
        }
    }

    private BeaconValue getLastInListSafe6(){
        synchronized (rssiAntenna6){
            return getLastInList(rssiAntenna6);
        }
    }

    /**
     * Returns null for a null or empty list, which callers treat as a missing reading.
     */
    private BeaconValue getLastInList(List<BeaconValue> inputList){
        if(inputList != null && inputList.size() > 0){
            return inputList.get(inputList.size()-1);
        }else{
            return null;
        }
    }

    /**
     * Builds a new session from the model bytes on every call and closes it before returning.
     */
    private float runPrediction(float[] input, OrtEnvironment ortEnvironment) throws OrtException {
        OrtSession ortSession;
        try{
            ortSession = createORTSession(this.mlAlgorithmParams.getMlModelBytes());
        }catch (OrtException | IOException e){
            throw new RuntimeException(e);
        }

        // Only the model's first input is fed.
        String inputName = ortSession.getInputNames().iterator().next();
        // Shape {1, 31} is one row of 31 features, which matches the length check in calculate.
        OnnxTensor tensor = OnnxTensor.createTensor(ortEnvironment, FloatBuffer.wrap(input), new long[]{1, 31});

        HashMap<String, OnnxTensor> container = new HashMap<>();
        container.put(inputName, tensor);
        OrtSession.Result results = ortSession.run(container);

        // Get prediction
        List<?> outputList = (List<?>) results.get(1).getValue();
        // Reads the model's second output as a list of maps and takes the first; the entry under
        // key 1L is the returned score, read as a float.
        OnnxMap outputMap = (OnnxMap) outputList.get(0);
        Map<?, ?> valueMap = outputMap.getValue();

        //close resources
        results.close();
        tensor.close();
        outputMap.close();

        //A new session is created for every prediction, so it is closed here
        ortSession.close();

        //Cast the Object values to Float:
        return (float) valueMap.get(1L);
    }

    private final OrtSession createORTSession(byte[] model) throws OrtException, IOException {
        return ortEnvironment.createSession(model);
    }

    /**
     * Copies the stream into memory in 4 KB chunks until read returns -1; the stream is not closed
     * here.
     */
    public static byte[] readAllBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();

        int nRead;
        byte[] data = new byte[4096]; // Buffer-Size 4KB

        // read may return fewer bytes than the buffer holds, so only nRead bytes are written each
        // time.
        while ((nRead = inputStream.read(data)) != -1) {
            buffer.write(data, 0, nRead);
        }

        return buffer.toByteArray();
    }

    /**
     * Emptying all windows means calculate returns NO_RESULT until each antenna has five readings
     * again. Clearing results also restarts the twenty-in-a-row count.
     */
    @Override
    public void clearRssiQueues(){
        rssiAntenna1.clear();
        rssiAntenna2.clear();
        rssiAntenna3.clear();
        rssiAntenna4.clear();
        rssiAntenna5.clear();
        rssiAntenna6.clear();
        results.clear();
    }

    /**
     * Opens a temporary session only to read the "version" custom metadata entry. Returns null if
     * the entry is absent or the model cannot be loaded.
     */
    public static String getVersion(byte[] model) {
        try {
            OrtEnvironment environment = OrtEnvironment.getEnvironment();
            OrtSession session = environment.createSession(model);
            OnnxModelMetadata metadata = session.getMetadata();
            Map<String, String> customMetadata = metadata.getCustomMetadata();
            session.close();
            environment.close();
            return customMetadata.getOrDefault("version", null);
        }catch (OrtException e){
            return null;
        }
    }

    /**
     * Treats an RSSI of exactly 0 as no signal by mapping it to -100 before the max in
     * getMinDistance.
     */
    private double zeroToMinusHundredDefault(double value){
        if(value == 0){
            return -100;
        }else{
            return value;
        }
    }

    @Override
    public String getLastTrueResults() {
        return lastTrueResultString;
    }

    /**
     * Reflects the latest calculate call only; NO_RESULT and FALSE both read as false.
     */
    @Override
    public boolean getResult() {
        return result;
    }

    @Override
    public void setAlgorithmCallback(AlgorithmEvaluationResultCallback callback) {
        this.callback = callback;
    }
}
