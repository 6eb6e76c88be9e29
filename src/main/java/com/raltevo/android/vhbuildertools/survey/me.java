package com.raltevo.android.vhbuildertools.survey;

/** Whether the SDK was killed remotely (stored IS_SDK_KILLED flag). */
public final class me {
    private me() {
    }

    public static boolean a() {
        return SdkStatus.isSdkKilled();
    }
}
