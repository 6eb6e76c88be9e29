/*
 * Success callback that logs the event once stored feedbacks are submitted and then passes its
 * storage key, its two PropertyAuthInfo values and its action callback to
 * FeedbackSubmitter.submit.
 */
package com.raltevo.android.vhbuildertools.survey;

public final class MigrationCallback implements SuccessCallback {
    public final PropertyAuthInfo primaryFeedback;
    public final String storageKey;
    public final PropertyAuthInfo secondaryFeedback;
    public final ActionCallback feedbackRecord;

    public MigrationCallback(String str, PropertyAuthInfo propertyAuthInfo, PropertyAuthInfo propertyAuthInfo2, ActionCallback actionCallback) {
        this.storageKey = str;
        this.primaryFeedback = propertyAuthInfo;
        this.secondaryFeedback = propertyAuthInfo2;
        this.feedbackRecord = actionCallback;
    }

    @Override // com.raltevo.android.vhbuildertools.survey.SuccessCallback
    public final void onSuccess() {
        Logger2.info("Migration Stored feedbacks have been submitted successfully");
        // The constructor values are forwarded unchanged, so the next submission reuses the same
        // key and the same primary and secondary auth info.
        FeedbackSubmitter.submit(this.storageKey, this.primaryFeedback, this.secondaryFeedback, this.feedbackRecord);
    }
}
