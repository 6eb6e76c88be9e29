package com.raltevo.android.vhbuildertools.survey;

/**
 * The feedback SDK's evaluation manager, one per process: it runs the SDK's requests and holds the limits the
 * configuration sets for them.
 */
public final class EvaluationManager {
    private static EvaluationManager instance;

    /** The most analytics batches one submission pages through; 0 until the configuration sets it. */
    public int maxAnalyticsBatches;

    public static synchronized EvaluationManager getInstance() {
        if (instance == null) {
            instance = new EvaluationManager();
        }
        return instance;
    }
}
