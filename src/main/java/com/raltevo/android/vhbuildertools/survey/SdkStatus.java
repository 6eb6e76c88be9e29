/*
 * Reads whether the SDK is killed from the stored configuration flag.
 */
package com.raltevo.android.vhbuildertools.survey;

public final class SdkStatus {
    public static boolean isSdkKilled() {
        return ConfigManager.getInstance().getBoolean(StorageKey.IS_SDK_KILLED);
    }
}
