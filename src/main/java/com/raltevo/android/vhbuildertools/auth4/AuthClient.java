/*
 * Connects to the auth service through GmsClient. The constructor hands its settings and callbacks
 * to the superclass and keeps a copy of the proxy options' extras. The overrides supply the
 * service descriptor and start action, the extras for the service request, the rule for when
 * sign-in is needed, and the wrapper put around the service binder.
 */
package com.raltevo.android.vhbuildertools.auth4;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.text.TextUtils;

import com.raltevo.android.vhbuildertools.api.ApiDescriptor;
import com.raltevo.android.vhbuildertools.connection.ConnectionCallbacks;
import com.raltevo.android.vhbuildertools.connection.ConnectionFailedListener;
import com.raltevo.android.vhbuildertools.protocol.ApiScopes;
import com.raltevo.android.vhbuildertools.protocol.ClientSettings;
import com.raltevo.android.vhbuildertools.protocol.GmsClient;
import com.raltevo.android.vhbuildertools.auth3.ProxyAuth;
import com.raltevo.android.vhbuildertools.auth3.ProxyOptions;

import java.util.HashSet;
import java.util.Set;

public final class AuthClient extends GmsClient {
    /**
     * getServiceRequestExtras returns this instance itself, so a caller that edits the returned
     * Bundle edits this field.
     */
    public final Bundle extras;

    public AuthClient(Context context, Looper looper, ClientSettings settings, ProxyOptions proxyOptions,
            ConnectionCallbacks connectionCallbacks, ConnectionFailedListener failedListener) {
        super(context, looper, 16, settings, connectionCallbacks, failedListener);
        // A null proxyOptions gives an empty Bundle; otherwise new Bundle(Bundle) copies the
        // mappings, so later puts into proxyOptions.extras are not seen here.
        this.extras = proxyOptions == null ? new Bundle() : new Bundle(proxyOptions.extras);
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    // Sign-in is needed when an account is set and any scopes, general or for the proxy API, are requested.
    @Override
    public final boolean requiresSignIn() {
        ClientSettings settings = this.clientSettings;
        Account account = settings.account;
        String str = account != null ? account.name : null;
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        ApiDescriptor api = ProxyAuth.PROXY_API;
        ApiScopes apiScopes = (ApiScopes) settings.optionalApis.get(api);
        Set set = settings.scopes;
        if (apiScopes != null) {
            Set extraScopes = apiScopes.scopes;
            if (!extraScopes.isEmpty()) {
                // The union goes into a new HashSet so settings.scopes is left as it was. With an
                // account set, general scopes {} plus proxy scopes {s} give {s}, so the result is
                // true.
                HashSet hashSet = new HashSet(set);
                hashSet.addAll(extraScopes);
                set = hashSet;
            }
        }
        if (!set.isEmpty()) {
            return true;
        }
        return false;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.internal.IAuthService";
    }

    @Override
    public final Bundle getServiceRequestExtras() {
        return this.extras;
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.service.START";
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // An AuthServiceClientProxy already held locally is returned as is; any other result, null
        // included, gets a new proxy around the binder.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.internal.IAuthService");
        if (queryLocalInterface instanceof AuthServiceClientProxy) {
            return (AuthServiceClientProxy) queryLocalInterface;
        }
        return new AuthServiceClientProxy(iBinder);
    }
}
