/*
 * Load callback for one form id: when loading fails it marks the form not available, and on
 * success it shows the registered form through EventManager as an invitation, with a
 * FormOpenListener for the same manager, id and callback.
 */
package com.raltevo.android.vhbuildertools.survey;

public final class FormLoader implements LoadCallback {
   public final PromptType2 callback;
   public final String formId;
   public final EngagementManager engagementManager;

   public FormLoader(EngagementManager manager, String formId, PromptType2 callback) {
      this.engagementManager = manager;
      this.formId = formId;
      this.callback = callback;
   }

   @Override
   public final void markUnavailable() {
      this.engagementManager.updateFormStatus(this.formId, FormStatus.formStatusNotAvailable);
   }

   @Override
   public final void onSuccess() {
      EngagementManager manager = this.engagementManager;
      String id = this.formId;
      // Nothing happens if the manager no longer reports this id as pending.
      if (manager.isPending(id)) {
         Form form = FormRegistry.getInstance().getForm(id);
         if (form != null) {
            FormRegistry.getInstance().setActiveForm(form);
            FormOpenListener listener = new FormOpenListener(manager, id, this.callback);
            EventManager.getInstance().showForm(form, listener, PromptType.invitationProducer);
         } else {
            // A missing form is only logged and its status stays unchanged.
            Logger2.log("FormId: " + id + " loading failed");
         }
      }

   }
}
