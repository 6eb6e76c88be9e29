/*
 * Builds the FormWebView for one prompt type, stores it in the shared EventManager and starts it
 * with the given callback. A preload for an equal form is ignored. Otherwise any view stored for
 * that type is removed, and the current type's view is also removed when a reset is required. The
 * new view then gets a fresh sequence id and is filled from the content handler before being
 * stored.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.content.MutableContextWrapper;

public final class WebViewLoader extends SafeTask {
    //region Properties

    public final EventManager state;
    public final PromptType type;
    public final Form config;
    public final WebViewCallback callback;

    //endregion

    //region Constructors

    public WebViewLoader(EventManager state, PromptType type, Form config, WebViewCallback callback) {
        this.state = state;
        this.type = type;
        this.config = config;
        this.callback = callback;
    }

    //endregion

    //region SafeTask Implementation

    @Override
    public final void execute() {
        // Verify that the system is not trying to recreate the existing web view
        FormWebView existingWebView = (FormWebView) state.webViews.get(type);
        // Only preload is deduplicated. For example, a preload whose form equals the stored one
        // keeps the old view, while any other type is rebuilt.
        if (existingWebView != null && type == PromptType.preload && existingWebView.form != null && existingWebView.form.equals(config)) {
            return;
        }

        // Remove the existing web view (if exists)
        if (existingWebView != null) {
            state.removeWebView(type);
        }

        if (LifecycleTracker.getInstance().isResetRequired()) {
            // Removes the view of the previous current type, which may differ from the type being
            // loaded, before currentType is overwritten.
            state.removeWebView(state.currentType);
        }

        state.currentType = type;
        MutableContextWrapper activityContext = AppContextHolder.getInstance().contextWrapper;
        // Pre-increment: with sequenceId at 4, the new view gets 5 and the counter becomes 5, so
        // successive views get increasing ids.
        long seqId = ++state.sequenceId;
        FormWebView newWebView = new FormWebView(activityContext, type, config, seqId);
        newWebView.loadUrl("about:blank");

        // Set web view properties
        ContentHandler contentHandler = state.contentHandler;

        if (contentHandler != null) {
            FormLocalization formLocalization = contentHandler.localization;
            FormContent formContent;

            // These fields are copied only when both localization and content exist; otherwise
            // they are not set here.
            if (formLocalization != null && (formContent = contentHandler.content) != null) {
                newWebView.localizationJson = formLocalization.localizationJson;
                newWebView.formJson = formLocalization.formJson;
                newWebView.formId = formLocalization.formId;

                newWebView.configuration = contentHandler.configuration;
                newWebView.formLanguage = formLocalization.formLanguage;

                SurveyProperties surveyProperties = formContent.properties;
                if (surveyProperties != null) {
                    if (surveyProperties.resources != null) {
                        newWebView.resources = surveyProperties.resources;
                    }

                    newWebView.displayMode = surveyProperties.displayMode;
                    newWebView.appearance = surveyProperties.appearance;
                    newWebView.closeBehavior = surveyProperties.closeBehavior;
                }

                FormBehavior formBehavior = formContent.behavior;
                if (formBehavior != null) {
                    if (formBehavior.closeButtonVisible != null) {
                        newWebView.closeButtonVisible = formBehavior.closeButtonVisible;
                    }
                }
            }
        }

        // Link the web view
        state.webViews.put(type, newWebView);

        newWebView.start(callback);
    }

    //endregion
}
