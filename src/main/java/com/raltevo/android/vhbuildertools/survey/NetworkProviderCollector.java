/*
 * Reports the kind of network the device is connected to on each collection, taken from the active
 * network info of the system connectivity service, and logs the answer before returning it.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** The kind of the active network: "WiFi", "Cellular", another type name, or "None". */
public final class NetworkProviderCollector extends BaseCollector {
    public NetworkProviderCollector(IntHolder frequency, CollectorConfig config) {
        super(frequency, config);
    }

    @Override
    public PromptSettings getType() {
        return CollectorTypes.NETWORK_PROVIDER;
    }

    @Override
    public Object collect() {
        Context context = AppContextHolder.getInstance().getContext();
        ConnectivityManager connectivity = context != null ? (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE) : null;
        NetworkInfo info = connectivity != null ? connectivity.getActiveNetworkInfo() : null;
        String provider;
        // A missing context, a missing service, no active network or one that is not yet connected
        // each report as "None".
        if (info == null || !info.isConnected()) {
            provider = "None";
        } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            provider = "WiFi";
        } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            provider = "Cellular";
        } else {
            // Other connected types, such as Ethernet, are reported by the platform's own type
            // name.
            provider = info.getTypeName();
        }
        Logger2.debug("Collectors > Network provider : " + provider);
        return provider;
    }
}
