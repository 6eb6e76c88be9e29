package com.raltevo.android.vhbuildertools.survey;

/** The custom intercept feature (invitations the host app shows). */
public final class CustomInterceptModule extends InterceptConfig {
}
