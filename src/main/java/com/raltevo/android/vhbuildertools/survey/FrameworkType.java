package com.raltevo.android.vhbuildertools.survey;

/** The framework the host app is built with, as reported to the survey backend. */
public enum FrameworkType {
    Native,
    ReactNative,
    Flutter,
    Xamarin,
    Cordova
}
