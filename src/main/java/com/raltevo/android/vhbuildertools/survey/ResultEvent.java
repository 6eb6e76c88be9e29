package com.raltevo.android.vhbuildertools.survey;

/** The end of a fetch: success carries its status (an {@link ErrorInfo2}), failure nothing. */
public final class ResultEvent {
    public final boolean success;
    public final ErrorInfo2 status;

    public ResultEvent() {
        this(false, null);
    }

    public ResultEvent(boolean success, ErrorInfo2 status) {
        this.success = success;
        this.status = status;
    }

    /** Tells the callback, when there is one: success with the status text, or a fetch failure. */
    @SuppressWarnings("unchecked")
    public void dispatch(AnalyticsCallback callback) {
        if (callback == null) {
            return;
        }
        if (success) {
            callback.onSuccess(status != null ? status.getMessage() : null);
        } else {
            callback.onFailure(new ErrorInfo2(ErrorCode.FETCH_FAILED));
        }
    }
}
