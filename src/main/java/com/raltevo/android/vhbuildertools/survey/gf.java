package com.raltevo.android.vhbuildertools.survey;

/** Run states of the SDK, kept by {@link hf}. */
public enum gf {
    SDK_RUNNING,
    SDK_STOPPED
}
