/*
 * Builds the wallet service client. The options are treated as WalletOptions, and their
 * environment, theme and useGoogleWallet values are forwarded along with the context, looper,
 * settings and both connection listeners.
 */
package com.raltevo.android.vhbuildertools.wallet;

import android.content.Context;
import android.os.Looper;

import com.raltevo.android.vhbuildertools.api.ApiClient;
import com.raltevo.android.vhbuildertools.api.ApiOptions;
import com.raltevo.android.vhbuildertools.api.ClientBuilder;
import com.raltevo.android.vhbuildertools.api.ConnectionCallbacks;
import com.raltevo.android.vhbuildertools.api.ConnectionFailedListener;
import com.raltevo.android.vhbuildertools.common.ClientSettings;
import com.raltevo.android.vhbuildertools.service.WalletServiceClient;

public final class ClientFactory extends ClientBuilder {
    @Override
    public final ApiClient buildClient(Context context, Looper looper, ClientSettings settings, ApiOptions options,
            ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        // The cast throws ClassCastException if a different ApiOptions type is passed. A null
        // passes the cast and is handled below.
        WalletOptions walletOptions = (WalletOptions) options;
        if (walletOptions == null) {
            // A null options argument is replaced by WalletOptions built with null, so the client
            // always receives concrete values.
            walletOptions = new WalletOptions(null);
        }
        return new WalletServiceClient(context, looper, settings, callbacks, failedListener,
                walletOptions.environment, walletOptions.theme, walletOptions.useGoogleWallet);
    }
}
