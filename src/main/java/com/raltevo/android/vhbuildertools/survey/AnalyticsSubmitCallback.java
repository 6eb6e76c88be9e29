/*
 * Drives paged analytics submission. Each success increments the submitter's shared submittedCount
 * and forwards the result to its callback. It then either marks the result completed or requests
 * the next page from result.nextCursor, reusing the same config, headers, payload and callback.
 * Failures are forwarded unchanged.
 */
package com.raltevo.android.vhbuildertools.survey;

public final class AnalyticsSubmitCallback implements AnalyticsCallback {
    public final AnalyticsSubmitter analytics;

    public AnalyticsSubmitCallback(AnalyticsSubmitter analytics) {
        this.analytics = analytics;
    }

    @Override
    public final void onFailure(ErrorInfo2 error) {
        analytics.callback.onFailure(error);
    }

    @Override
    public final void onSuccess(Object o) {
        SubmitResult result = (SubmitResult) o;
        analytics.submittedCount++;

        Logger2.info(
                "Analytics V2 submitted successfully " +
                        analytics.submittedCount + "/" + EvaluationManager.getInstance().maxAnalyticsBatches
        );

        int submitted = analytics.submittedCount;
        int limit = analytics.maxSubmissions;
        AnalyticsCallback callback = analytics.callback;
        // Continues only on a full batch under the limit. With batchSize 50 and maxSubmissions 3,
        // a 50-record result at count 1 continues, while 30 records or a count of 3 stops.
        if (submitted >= limit || result.recordCount != analytics.batchSize) {
            result.completed = true;
            callback.onSuccess(result);
        } else {
            callback.onSuccess(result);
            // A full batch was sent, so request the next one
            analytics.submitNext(
                    analytics.requestConfig,
                    analytics.requestHeaders,
                    analytics.requestPayload,
                    result.nextCursor,
                    analytics.submitCallback,
                    analytics.submittedCount
            );
        }
    }
}
