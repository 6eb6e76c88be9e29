/*
 * Three outcome states for an operation: success, failure or still pending.
 */
package com.raltevo.android.vhbuildertools.survey;

public enum OperationStatus {
    success,
    failure,
    pending
}
