/*
 * Reads the form's media field and, if the permission its media type needs is in the granted list,
 * starts video capture, an audio recorder or the file picker. If the list is empty or the field
 * has no media type, it queues the needed permission in Dialog2's pending list and then calls the
 * form's missing-permission handling. All of the work happens in execute, which writes the
 * recorder and the grant flag back onto the form.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.Manifest;
import android.app.Activity;

import java.util.ArrayList;

public final class PermissionGrantTask extends SafeTask {

    public final Form2 request;
    /**
     * A raw list of permission name strings, checked against Manifest.permission constants with
     * contains.
     */
    public final ArrayList grantedPermissions;

    public PermissionGrantTask(Form2 request, ArrayList grantedPermissions) {
        this.request = request;
        this.grantedPermissions = grantedPermissions;
    }

    @Override
    public final void execute() {
        Logger2.log("List of Permissions Granted : " + grantedPermissions);
        // The base context of the holder's current context must be an Activity, or this cast
        // throws ClassCastException before any permission is looked at.
        Activity mActivity = (Activity) AppContextHolder.getInstance().currentContext.getBaseContext();
        // The type is lowercased before the name lookup, so "Video" becomes "video"; a null type
        // stays null and leads to the else branch.
        String mediaType = (request.mediaField.mediaType != null ? request.mediaField.mediaType.toLowerCase() : null);
        // A non-empty list that lacks the needed permission does nothing at all here: no capture
        // starts and handleMissingPermission is not called.
        if (!grantedPermissions.isEmpty() && mediaType != null) {
            switch (MediaType.fromName(mediaType)) {
                case video:
                    if (grantedPermissions.contains(Manifest.permission.CAMERA)) {
                        Dialog2.getInstance()
                                .launchVideoCapture(mActivity, request.mediaField.videoLimit);
                    }
                    break;
                case audio:
                    if (grantedPermissions.contains(Manifest.permission.RECORD_AUDIO)) {
                        // The recorder is stored on the form before reportPermission receives it,
                        // and the grant flag is set only after both calls return.
                        request.audioRecorder = Dialog2.getInstance().createAudioRecorder(
                                mediaType, request.fieldContainer,
                                request.formConfig.getAudioConfig(), request.mediaField.audioLimit);
                        request.reportPermission(request.audioRecorder, PermissionResult.allowAudioPermission);
                        request.audioPermissionGranted = true;
                    }
                    break;
                case upload:
                    if (grantedPermissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE))
                        Dialog2.getInstance()
                                .launchFilePicker(mActivity);
                    break;
                default:
            }
        } else {
            // The permission stays null for any media type other than video, audio or upload;
            // nothing is queued then, but handleMissingPermission still runs.
            String permission = null;
            switch (MediaType.fromName(mediaType)) {
                case video:
                    permission = Manifest.permission.CAMERA;
                    break;
                case audio:
                    permission = Manifest.permission.RECORD_AUDIO;
                    break;
                case upload:
                    permission = Manifest.permission.READ_EXTERNAL_STORAGE;
                    break;
                default:
            }
            Dialog2 dialog = Dialog2.getInstance();
            if (permission != null) {
                // The contains check stops a second run for the same type from adding a duplicate
                // entry.
                if (!dialog.pendingPermissions.contains(permission))
                    dialog.pendingPermissions.add(permission);
            }
            request.handleMissingPermission();
        }
    }
}
