package com.raltevo.android.vhbuildertools.survey;

/** Passes the outcome of a {@link ConfigFetcher}'s request on to the fetcher's callback. */
public final class ConfigResponseListener implements CollectorListener {
    public final ConfigFetcher fetcher;

    public ConfigResponseListener(ConfigFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public void onSuccess(Event event) {
        if (fetcher.callback != null) {
            fetcher.callback.onSuccess(event);
        }
    }

    @Override
    public void onFailure(ErrorInfo error) {
        if (fetcher.callback != null) {
            fetcher.callback.onFailure(error);
        }
    }
}
