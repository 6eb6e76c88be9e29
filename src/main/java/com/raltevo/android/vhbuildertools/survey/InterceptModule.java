package com.raltevo.android.vhbuildertools.survey;

/** The intercept feature (invitations the SDK shows by itself). */
public final class InterceptModule extends InterceptConfig {
}
