package com.raltevo.android.vhbuildertools.survey;

/** The feedback feature (submitting answered forms). */
public final class FeedbackModule extends Module {
}
