package com.raltevo.android.vhbuildertools.survey;

/** Why a request failed. */
public enum FailureKind {
    NO_CONNECTION,
    TIMEOUT,
    SERVER,
    PARSE,
    SDK
}
