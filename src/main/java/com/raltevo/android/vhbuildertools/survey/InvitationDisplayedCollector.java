/*
 * Records when the last invitation was displayed, registered with its base under the name
 * "InvitationDisplayedCollector", using the last-submit timestamp settings as defaults.
 */
package com.raltevo.android.vhbuildertools.survey;

/** Time the last invitation was displayed. */
public final class InvitationDisplayedCollector extends BroadcastValueFeature {
    public InvitationDisplayedCollector(CollectorConfig config) {
        super(config, "InvitationDisplayedCollector");
    }

    @Override
    public PromptSettings getDefaultSettings() {
        return CollectorTypes.LAST_SUBMIT_TIMESTAMP;
    }
}
