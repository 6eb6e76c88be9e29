/*
 * A fetch stores its callback first. It then either fails at once or sends a GET through the
 * request client, with a ConfigResponseListener bound to this fetcher.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.text.TextUtils;

/**
 * Fetches the resource at the given URL as a string
 *
 */
public final class ConfigFetcher
{
    public final RequestContext requestClient;
    public final String url;
    public CollectorListener callback;


    public ConfigFetcher( RequestContext requestClient, String url)
    {
        this.requestClient = requestClient;
        this.url = url;
    }

    public final void fetch(CollectorListener callback)
    {
        this.callback = callback;

        // A null or empty URL sends nothing; it calls onFailure with no error object, but only if
        // a callback was given.
        if(TextUtils.isEmpty(url))
        {
            if(this.callback!=null)
                this.callback.onFailure( null);
            return;
        }
        requestClient.send( PayloadType.String, HttpMethod.GET, url, null, null, null, new ConfigResponseListener(this));

    }

}
