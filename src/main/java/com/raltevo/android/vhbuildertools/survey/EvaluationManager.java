package com.raltevo.android.vhbuildertools.survey;

/**
 * The feedback SDK's evaluation manager, one per process: it runs the SDK's requests and holds the limits the
 * configuration sets for them.
 */
public final class EvaluationManager {
    private static EvaluationManager instance;

    /** The most analytics batches one submission pages through; 0 until {@link #init} or a configuration sets it. */
    public int maxAnalyticsBatches;

    public static synchronized EvaluationManager getInstance() {
        if (instance == null) {
            instance = new EvaluationManager();
        }
        return instance;
    }

    /**
     * Starts the manager with the limits {@link InitTask} gives (60000, 3, 512, 60000, 0, null, null, 3; GUESSED
     * meanings, from the values alone): only the last, the analytics batches, is read by the SDK's built part; the
     * others are not kept.
     */
    public synchronized void init(int requestTimeoutMs, int maxRetries, int maxBatchSize, long retryIntervalMs,
            long initialDelayMs, Object first, Object second, int maxAnalyticsBatches) {
        this.maxAnalyticsBatches = maxAnalyticsBatches;
    }

    /**
     * Downloads the configuration of the session's credentials ({@link AppSession#propertyAuth}, set by
     * {@link InitTask} before it runs this) and tells the callback how it ended.
     */
    public void run(ActionCallback callback) {
        SdkInit.fetchConfiguration(AppSession.getInstance().propertyAuth, callback);
    }
}
