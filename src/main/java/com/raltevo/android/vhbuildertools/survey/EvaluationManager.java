package com.raltevo.android.vhbuildertools.survey;

/**
 * The feedback SDK's evaluation manager, one per process: it runs the SDK's requests and holds the limits the
 * configuration sets for them.
 */
public final class EvaluationManager {
    private static EvaluationManager instance;

    /** The most analytics batches one submission pages through; 0 until the configuration sets it. */
    public int maxAnalyticsBatches;

    /** GUESSED meanings of the limits {@link InitTask} starts the manager with (60000, 3, 512, 60000, 0, 3). */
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
     * Downloads the configuration of the session's credentials ({@link AppSession#propertyAuth}) and tells the
     * callback how it ended; without credentials the callback hears INVALID_AUTH_INFO.
     */
    public void run(ActionCallback callback) {
        PropertyAuthInfo auth = AppSession.getInstance().propertyAuth;
        if (auth == null) {
            callback.onError(new SerializableConfig(ErrorCode.INVALID_AUTH_INFO));
            return;
        }
        SdkInit.fetchConfiguration(auth, callback);
    }
}
