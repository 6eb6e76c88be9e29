/*
 * Four prompt modes: showing a form, invitation producer, preload and preview.
 */
package com.raltevo.android.vhbuildertools.survey;

public enum PromptType {
    showForm,
    invitationProducer,
    preload,
    preview
}
