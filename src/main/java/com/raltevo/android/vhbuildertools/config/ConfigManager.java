package com.raltevo.android.vhbuildertools.config;

import com.raltevo.android.vhbuildertools.mpulse.MPulseLog;
import com.raltevo.android.vhbuildertools.mpulse.NotificationCenter;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;

/**
 * Holds the mPulse configuration: the server {@link #url} and {@link #apiKey} it is fetched with, and
 * the last configuration fetched ({@link #config}, null until one arrives). Each successful
 * {@link #refresh} posts "BoomerangConfigRefreshed" through the NotificationCenter.
 */
public final class ConfigManager {
    private static final String TAG = "MPConfigManager";
    private static final ConfigManager INSTANCE = new ConfigManager();

    public volatile URL url;
    public volatile String apiKey;
    public volatile ConfigSnapshot config;

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    /** Drops the configuration fetched so far, so nothing reads a configuration of a former key. */
    public void reset() {
        config = null;
    }

    /**
     * Fetches the configuration for the current key from {@link #url} (GUESSED query: {@code key=<apiKey>})
     * and posts "BoomerangConfigRefreshed". Does nothing while the URL or the key is unset; network and
     * parse failures are thrown to the caller and leave the stored configuration unchanged.
     */
    public void refresh() throws Exception {
        URL base = url;
        String key = apiKey;
        if (base == null || key == null || key.isEmpty()) {
            MPulseLog.debug(TAG, "No URL or API key; configuration not refreshed.");
            return;
        }
        String separator = base.getQuery() == null ? "?" : "&";
        URL request = new URL(base.toString() + separator + "key=" + URLEncoder.encode(key, "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) request.openConnection();
        try {
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IllegalStateException("Config request failed with HTTP " + status);
            }
            ConfigSnapshot snapshot = ConfigSnapshot.parse(new JSONObject(read(connection.getInputStream())));
            // A key set while the request ran wins: its own refresh follows.
            if (!key.equals(apiKey)) {
                return;
            }
            config = snapshot;
        } finally {
            connection.disconnect();
        }
        MPulseLog.debug(TAG, "Configuration refreshed.");
        NotificationCenter.instance.postNotification("BoomerangConfigRefreshed", new HashMap());
    }

    private static String read(InputStream in) throws java.io.IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
