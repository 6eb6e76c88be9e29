/*
 * Adapts an AnalyticsCallback to a RequestTask: success calls the task's complete(), while failure
 * passes the error info unchanged to the task's own callback.
 */
package com.raltevo.android.vhbuildertools.survey;

public final class FormResultListener implements AnalyticsCallback {
    //region Overridden Methods
    @Override
    public final void onSuccess(Object result) {
        task.complete();
    }
    //endregion

    @Override
    public final void onFailure(ErrorInfo2 errorInfo2) {
        task.callback.onFailure(errorInfo2);
    }

    //region Members

    public final RequestTask task;

    //endregion

    //region Constructors

    public FormResultListener(RequestTask task) {
        this.task = task;
    }

    //endregion
}
