package com.raltevo.android.vhbuildertools.survey;

/** The localization feature (form translations). */
public final class LocalizationModule extends Module {
}
