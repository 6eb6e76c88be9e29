package com.raltevo.android.vhbuildertools.survey;

import java.util.HashMap;

/**
 * The engagements (forms an intercept or app-rating prompt asked for) by form id, with the status of
 * each one's form: an engagement is pending while its form is still loading.
 */
public final class EngagementManager {
    private final HashMap<String, FormStatus> statuses = new HashMap<>();

    public synchronized boolean isPending(String formId) {
        return statuses.get(formId) == FormStatus.formStatusLoading;
    }

    public synchronized void updateFormStatus(String formId, FormStatus status) {
        statuses.put(formId, status);
    }
}
