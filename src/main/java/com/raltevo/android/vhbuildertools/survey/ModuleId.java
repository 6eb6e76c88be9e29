package com.raltevo.android.vhbuildertools.survey;

/** The SDK's feature modules. */
public enum ModuleId {
    Form,
    Feedback,
    Intercept,
    UserJourneyAction,
    Localization,
    CustomIntercept
}
