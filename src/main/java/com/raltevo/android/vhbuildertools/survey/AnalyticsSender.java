package com.raltevo.android.vhbuildertools.survey;

/** Sends the SDK's analytics; {@link AnalyticsSendCallback} logs the outcome of a send. */
public interface AnalyticsSender {
}
