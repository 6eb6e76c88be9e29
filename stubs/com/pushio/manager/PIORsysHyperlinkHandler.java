// Stand-in for com.pushio.manager.PIORsysHyperlinkHandler (Oracle Responsys mobile SDK, vendor download only).
package com.pushio.manager;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Resolves Responsys-tracked web links to app deep links. Without the Responsys link service there is nothing to
 * resolve against, so each request is logged and kept, in order, for whoever handles deep links.
 */
public final class PIORsysHyperlinkHandler {

    private static PIORsysHyperlinkHandler instance;

    private final List<String> requestedUrls = Collections.synchronizedList(new ArrayList<>());

    private PIORsysHyperlinkHandler() {
    }

    public static synchronized PIORsysHyperlinkHandler getInstance(Context context) {
        if (instance == null) {
            instance = new PIORsysHyperlinkHandler();
        }
        return instance;
    }

    public void fetchDeeplinkUrlForWebUrl(String webUrl) {
        PIOLogger.v("PIORsysHyperlinkHandler fetch " + webUrl);
        requestedUrls.add(webUrl);
    }

    /** The web URLs asked about so far, oldest first. */
    public List<String> getRequestedUrls() {
        synchronized (requestedUrls) {
            return new ArrayList<>(requestedUrls);
        }
    }
}
