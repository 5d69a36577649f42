package com.evberel.corealgorithm.model;

/**
 * Outcome of one evaluation: at the gate, not at the gate, or no usable readings.
 */
public enum EvaluationResult {
    TRUE,
    FALSE,
    /**
     * Differs from FALSE: there were no usable readings to judge.
     */
    NO_RESULT
}
