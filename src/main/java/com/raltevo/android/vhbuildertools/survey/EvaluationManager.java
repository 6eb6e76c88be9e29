package com.raltevo.android.vhbuildertools.survey;

/**
 * The feedback SDK's evaluation manager, one per process: it runs the SDK's requests and holds the limits the
 * configuration sets for them.
 */
public final class EvaluationManager {
    private static EvaluationManager instance;

    /** The most analytics batches one submission pages through; 0 until {@link #init} or a configuration sets it. */
    public int maxAnalyticsBatches;

    /**
     * The limits {@link InitTask} starts the manager with (60000, 3, 512, 60000, 0, ..., 3); GUESSED meanings, from
     * the values alone.
     */
    public int requestTimeoutMs;
    public int maxRetries;
    public int maxBatchSize;
    public long retryIntervalMs;
    public long initialDelayMs;

    public static synchronized EvaluationManager getInstance() {
        if (instance == null) {
            instance = new EvaluationManager();
        }
        return instance;
    }

    /**
     * Sets the limits requests run under until a configuration sets its own. The two objects (null at the SDK's
     * start) are not kept.
     */
    public synchronized void init(int requestTimeoutMs, int maxRetries, int maxBatchSize, long retryIntervalMs,
            long initialDelayMs, Object first, Object second, int maxAnalyticsBatches) {
        this.requestTimeoutMs = requestTimeoutMs;
        this.maxRetries = maxRetries;
        this.maxBatchSize = maxBatchSize;
        this.retryIntervalMs = retryIntervalMs;
        this.initialDelayMs = initialDelayMs;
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
