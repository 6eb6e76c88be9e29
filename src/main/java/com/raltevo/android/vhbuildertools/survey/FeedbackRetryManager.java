/*
 * Resends feedback records kept in local storage and schedules a background retry worker.
 * resendFeedbacks loads every stored Feedback record, reports their count as an analytics event
 * and refills an in-memory queue with them. It submits only the head of the queue, giving this
 * manager and the caller's callback to the submit's callback, then purges stored feedback past the
 * age cutoff. scheduleRetryWorker does not touch the queue and can be called on its own.
 */
package com.raltevo.android.vhbuildertools.survey;

import com.medallia.digital.mobilesdk.RetryMechanismWorker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;

import org.json.JSONObject;

public final class FeedbackRetryManager {
    /**
     * Queue of records waiting to be resent. It is rebuilt on each resendFeedbacks call, and after
     * that call it holds every loaded record except the one submitted.
     */
    public final LinkedList pendingFeedbacks = new LinkedList<>();

    public static void scheduleRetryWorker() {
        // The shared holder is created on first use and stored for later calls.
        RetryWorkerHolder retryWorkerHolder = RetryWorkerHolder.instance;
        if (retryWorkerHolder == null) {
            retryWorkerHolder = new RetryWorkerHolder();
            RetryWorkerHolder.instance = retryWorkerHolder;
        }
        retryWorkerHolder.getClass();
        Logger2.info("executeRetryMechanism worker");
        // Builds a request for the retry worker class and enqueues it as a one-element list,
        // through an object obtained from the application context.
        com.raltevo.android.vhbuildertools.x8.e0 workRequest = (com.raltevo.android.vhbuildertools.x8.e0) new com.raltevo.android.vhbuildertools.x8.c0(RetryMechanismWorker.class).a();
        com.raltevo.android.vhbuildertools.y8.g0.c(AppContextHolder.getInstance().getContext()).a(Collections.singletonList(workRequest));
    }

    public final void resendFeedbacks(SuccessCallback successCallback) {
        LocalStorage localStorage = LocalStorage.getInstance();
        DataCategory dataCategory = DataCategory.Feedback;
        ArrayList feedbackRecords = localStorage.loadAll(dataCategory);
        // With null or no stored records, nothing is reported, submitted or purged.
        if (feedbackRecords != null && !feedbackRecords.isEmpty()) {
            Analytics analytics = Analytics.getInstance();
            int size = feedbackRecords.size();
            analytics.getClass();
            // A failure while building or sending the count event is logged and does not stop the
            // resend.
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("numberOfFeedbacks", size);
                analytics.addEvent(new UserJourneyEvent(jsonObject, ModuleType.internalSdk, EventScope.Session, "FeedbackRetryMechanism"));
                analytics.sendEvent(analytics.eventFactory.create(jsonObject));
            } catch (Exception e) {
                Logger2.error(e.getMessage());
            }
            LinkedList linkedList = this.pendingFeedbacks;
            // Records still pending from earlier calls are also still stored, so the queue is
            // replaced by the loaded records.
            linkedList.clear();
            linkedList.addAll(feedbackRecords);
            FeedbackRecord feedbackRecord = (FeedbackRecord) linkedList.poll();
            if (feedbackRecord != null) {
                // The record leaves storage before it is submitted, so the age purge below cannot
                // touch it, and retryCount counts this attempt. For example, with three loaded
                // records, the event reports 3, one record is submitted here and two stay queued.
                LocalStorage.getInstance().remove(feedbackRecord);
                feedbackRecord.retryCount++;
                EvaluationManager.getInstance().submitFeedback(feedbackRecord, new FeedbackRetryCallback(this, feedbackRecord, successCallback));
            }
            // Drop stored feedback older than 90 days.
            LocalStorage.getInstance().removeOlderThan(dataCategory, System.currentTimeMillis() - 7776000000L);
        }
    }
}
