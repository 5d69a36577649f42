/*
 * Callback that receives an evaluation result together with a beacon distance and a position
 * string.
 */
package com.evberel.corealgorithm.model;

public interface AlgorithmEvaluationResultCallback {
    void onEvaluationFinished(EvaluationResult evaluationResult, Double beaconDistance, String position);
}
