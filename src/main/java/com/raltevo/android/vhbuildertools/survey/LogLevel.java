package com.raltevo.android.vhbuildertools.survey;

/** Levels of the SDK log. */
public enum LogLevel {
    DEBUG,
    INFO,
    WARN,
    ERROR,
    FATAL
}
