/*
 * Enumerates the reasons a form or invitation can be closed.
 */
package com.raltevo.android.vhbuildertools.survey;

public enum FormCloseReason {
    maybeLater,
    androidBackButton,
    timeoutPassed,
    refreshSession,
    disableIntercept,
    stopApi,
    showForm,
    handleNotification,
    closed
}
