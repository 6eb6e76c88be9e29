/*
 * Dialog callback that sends the chosen FormAction to the Form2 controller's responseCallback as a
 * JSON object under the key response. It then removes the form view from its parent and drops the
 * controller's reference to it.
 */
package com.raltevo.android.vhbuildertools.survey;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseHandler implements DialogCallback {
    public final Form2 controller;

    public ResponseHandler(Form2 formController) {
        this.controller = formController;
    }

    @Override
    public final void onResponse(FormAction formAction) {
        Form2 controller = this.controller;
        try {
            controller.sendEvent(controller.responseCallback, new JSONObject().put("response", formAction));
            FormView formView = controller.formView;
            // Skipped when the view was already removed, so a repeated response does not touch a
            // detached view.
            if (formView != null) {
                ViewUtils.removeFromParent(formView.getView());
                controller.formView = null;
            }
        } catch (JSONException e) {
            Logger2.e("Message" + e.getMessage());
        }
    }
}
