package com.raltevo.android.vhbuildertools.survey;

/** The form feature, with the host app's form listener when it set one. */
public final class FormSettings extends Module {
    public FormCallback formCallback;
}
