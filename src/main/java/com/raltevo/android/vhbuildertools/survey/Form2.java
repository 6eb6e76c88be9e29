package com.raltevo.android.vhbuildertools.survey;

import org.json.JSONObject;

/**
 * A form's controller on the SDK side: the form's view while it is on screen and the name of the
 * page's function that hears the user's responses; events go to the page as calls of a named
 * JavaScript function with a JSON argument.
 */
public final class Form2 {
    public FormView formView;
    /** The page's function that is told of responses. */
    public String responseCallback;

    /** Calls the page's function [callbackName] with [payload]; nothing when the form is not on screen. */
    public void sendEvent(String callbackName, JSONObject payload) {
        if (formView == null || callbackName == null) {
            return;
        }
        formView.getView().evaluateJavascript(callbackName + "(" + payload + ")", null);
    }
}
