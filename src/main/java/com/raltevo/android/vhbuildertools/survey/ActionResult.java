package com.raltevo.android.vhbuildertools.survey;

/** An appearance (dark or light mode), or unknown when none is set. */
public enum ActionResult {
    dark,
    light,
    unknown
}
