/*
 * Works on the host form and the returned capture intent, and reports back only through the host's
 * handler and onCaptured. A random UUID serves as both the copied file's name and the media id.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.content.Intent;
import android.media.MediaMetadataRetriever;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

// Handles a picked or captured video: checks whether its format is supported, copies it,
// and retries when its duration exceeds the configured maximum; otherwise reports it to the form.
public final class VideoCaptureHandler extends SafeTask
{
    public final Form2 host;
    public final Intent intent;

    public VideoCaptureHandler(Form2 host, Intent intent)
    {
        this.host                               = host;
        this.intent                             = intent;
    }

    @Override
    public final void execute()
    {
        String videoUuid = UUID.randomUUID().toString();
        // The lowercased capture type is used as the file extension and as the MIME lookup key. If
        // it is missing, or the intent or its data URI is missing, nothing is done.
        String extension = host.capture.type != null ? host.capture.type.toLowerCase() : null;

        if(intent == null || extension == null || intent.getData()==null)
        {
            Logger2.error( "Can not handle Video Media Capture");
            return;
        }

        // The CaptureTimeoutTask is posted with a 1 ms delay, before the copy and the duration
        // check run.
        host.handler.postDelayed(new CaptureTimeoutTask(VideoCaptureHandler.this), 1);

        String path        ;
        try
        {
            boolean isSupported = Dialog2.getInstance().isSupported( intent.getData(), host.allowedTypes);
            // The support check and the copy both happen before the duration check, so an
            // over-long clip is still copied.
            path = Dialog2.getInstance().copyMedia( intent.getData(), videoUuid, extension);

            int maxDuration = host.capture.maxSeconds;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            int videoDuration;
            try
            {
                retriever.setDataSource( AppContextHolder.getInstance().getContext(), intent.getData());
                String durationMillis = retriever.extractMetadata( MediaMetadataRetriever.METADATA_KEY_DURATION);
                // Milliseconds are truncated to whole seconds, so 65900 ms counts as 65. A missing
                // duration makes parseLong throw, and the outer catch then reports a null media
                // item.
                videoDuration = (int) TimeUnit.MILLISECONDS.toSeconds( Long.parseLong( durationMillis));
            }
            finally
            {
                retriever.release();
            }

            // Allows five seconds of slack: with a 60-second limit, 65 seconds passes, while 66
            // posts a CaptureRetryTask after 500 ms with the copied path.
            if(videoDuration - 5 > maxDuration)
            {
                host.handler.postDelayed(new CaptureRetryTask( VideoCaptureHandler.this, extension, path), 500);
                return;
            }

            // A null copy path reports nothing. Otherwise the media record is stored on the host
            // and reported: as finished when the format is supported, and as unsupported
            // otherwise.
            if(path!=null)
            {
                host.currentMedia = new FormView( videoUuid, null, path, host.sessionKey,
                        host.session.getId(), MediaType.mimeType( extension),
                        System.currentTimeMillis(),
                        host.capture.quality, 0);
                host.onCaptured(host.currentMedia, isSupported ? PermissionResult.finishMediaRecording : PermissionResult.unSupportedMediaFormat);
            }
        }
        catch (Exception e)
        {
            Logger2.error(e.getMessage());
            host.onCaptured(null, PermissionResult.finishMediaRecording);
        }
    }
}
