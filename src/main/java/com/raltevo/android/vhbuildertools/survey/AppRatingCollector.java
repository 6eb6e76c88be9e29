/*
 * Listens for app-rating broadcasts through BroadcastHub while the feature is enabled. register
 * checks enabled only after super.register has run, and unregister removes the same receiver
 * instance.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.content.IntentFilter;

public final class AppRatingCollector extends BaseFeature {

    /**
     * One receiver is built per collector and kept in this field, so unregister removes exactly
     * the object that register added.
     */
    public final AppRatingReceiver receiver = new AppRatingReceiver(this);

    public AppRatingCollector(CollectorConfig collectorConfig) {
        super(collectorConfig);
    }

    @Override
    public final PromptSettings getDataType() {
        return CollectorTypes.APP_RATING;
    }

    @Override
    public final void register() {
        super.register();
        // A disabled feature registers nothing, and the later unregister call then falls into the
        // catch below.
        if (enabled) {
            BroadcastHub.getInstance(AppContextHolder.getInstance().getContext()).registerReceiver(new IntentFilter("com.medallia.digital.mobilesdk.AppRatingLastAcceptedTimestampCollectorFilter"), receiver);
        }
    }

    @Override
    public final void unregister() {
        // Any exception from unregistering is logged rather than thrown, so callers can stop the
        // feature without guarding the call.
        try {
            BroadcastHub.getInstance(AppContextHolder.getInstance().getContext()).unregisterReceiver(receiver);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
}
