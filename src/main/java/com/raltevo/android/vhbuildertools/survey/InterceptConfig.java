package com.raltevo.android.vhbuildertools.survey;

/** An intercept feature, with the host app's intercept listener when it set one. */
public class InterceptConfig extends Module {
    public rk.InterceptListener callback;
}
