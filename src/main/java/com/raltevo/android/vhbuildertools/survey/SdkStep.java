/*
 * Enumerates six named SDK steps, from sdkInit through evaluationTimer, in declaration order.
 */
package com.raltevo.android.vhbuildertools.survey;

public enum SdkStep {
    sdkInit,
    updateConfiguration,
    enableIntercept,
    backToForeground,
    customParameters,
    evaluationTimer
}
