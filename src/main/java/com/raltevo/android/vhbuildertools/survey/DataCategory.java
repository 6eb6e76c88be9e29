/*
 * Kinds of data the SDK handles, from user journey and form data to feedback and quarantine rules.
 */
package com.raltevo.android.vhbuildertools.survey;

public enum DataCategory {
    UserJourneyData,
    FormData,
    Template,
    Resource,
    Feedback,
    AnalyticsData,
    MediaFeedback,
    WorkerManager,
    QuarantineRule
}
