package com.raltevo.android.vhbuildertools.survey;

/**
 * Logs the outcome of an analytics send, with errors at error level and success at info level.
 */
public final class AnalyticsSendCallback implements AnalyticsCallback<Void> {

    @Override
    public final void onFailure(ErrorInfo errorInfo) {
        Logger.error(errorInfo.getMessage());
    }

    @Override
    public final void onSuccess(Void result) {
        Logger.info("Analytics sent successfully");
    }

    /**
     * Keeps nothing from the sender argument.
     */
    public AnalyticsSendCallback(AnalyticsSender sender) {
    }
}
