/*
 * When run, asks the EventManager singleton to dispatch the invitationProducer prompt type; the
 * DialogHost argument is not kept.
 */
package com.raltevo.android.vhbuildertools.survey;

public final class InvitationTask extends SafeTask {
    public InvitationTask(DialogHost dialogHost) {
    }

    @Override
    public final void execute() {
        EventManager eventManager = EventManager.getInstance();
        eventManager.dispatch(PromptType.invitationProducer);
    }
}
