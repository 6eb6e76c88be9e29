/*
 * Permission and recording outcomes, each paired with a fixed integer code.
 */
package com.raltevo.android.vhbuildertools.survey;

public enum PermissionResult {
    denyPermission(0),
    allowAudioPermission(1),
    stopAudioRecording(2),
    finishMediaRecording(3),
    unSupportedMediaFormat(4);

    private final int code;

    PermissionResult(int code) {
        this.code = code;
    }

    /**
     * Returns 0 through 4 in declaration order, from denyPermission to unSupportedMediaFormat.
     */
    public final int getCode() {
        return this.code;
    }
}
