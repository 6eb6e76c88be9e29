/*
 * Builds the intercept_action intent that describes an intercept event and sends it through the
 * app context's BroadcastHub. The command, id, current time, engagement type and invite type are
 * always attached. The reason is attached only when non-null, and the two appearance extras only
 * for interceptDisplayed.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.content.Context;
import android.content.Intent;

public final class InterceptBroadcaster {

    public static void sendIntercept(InterceptCommand command,
                                     String id,
                                     String inviteType,
                                     PromptType2 engagementType,
                                     FormResult reason,
                                     ActionResult appearanceSet,
                                     ActionResult appearanceDisplay) {
        Intent intent = new Intent("com.medallia.digital.mobilesdk.intercept_action");
        intent.putExtra("com.medallia.digital.mobilesdk.extra_intercept_command", command);
        intent.putExtra("com.medallia.digital.mobilesdk.extra_id", id);
        // The timestamp is taken at send time in milliseconds since the epoch, not supplied by the
        // caller.
        intent.putExtra("com.medallia.digital.mobilesdk.extra_timestamp", System.currentTimeMillis());
        intent.putExtra("com.medallia.digital.mobilesdk.extra_engagement_type", engagementType);
        intent.putExtra("com.medallia.digital.mobilesdk.extra_invite_type", inviteType);

        if (reason != null) {
            intent.putExtra("com.medallia.digital.mobilesdk.extra_reason", reason);
        }

        // Appearance details are only attached when the intercept was displayed
        if (command == InterceptCommand.interceptDisplayed) {
            // Both appearance values must be present, so a displayed intercept with only one of
            // them carries neither.
            if (appearanceSet != null && appearanceDisplay != null) {
                intent.putExtra("com.medallia.digital.mobilesdk.extra_intercept_appearance_set", appearanceSet);
                intent.putExtra("com.medallia.digital.mobilesdk.extra_intercept_appearance_display", appearanceDisplay);
            }
        }

        Context ctx = AppContextHolder.getInstance().getContext();
        BroadcastHub.forContext(ctx).send(intent);
    }
}
