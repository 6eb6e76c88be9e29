package com.raltevo.android.vhbuildertools.signin;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.raltevo.android.vhbuildertools.api.ApiClient;
import com.raltevo.android.vhbuildertools.auth3.Auth;
import com.raltevo.android.vhbuildertools.config.ApiSettings;
import com.raltevo.android.vhbuildertools.services.GoogleApiAvailability;
import com.raltevo.android.vhbuildertools.util.PackageUtils;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * Client for Google sign-in, built from {@link GoogleSignInOptions}.
 */
public final class SignInClient extends ApiClient {
    /**
     * Cached availability code; 1 means it has not been computed yet.
     */
    public static int cachedAvailability;

    static {
        new AccountExtractor(null);
        // 1 marks the cache as not computed yet.
        cachedAvailability = 1;
    }

    public SignInClient(@NonNull Activity activity, GoogleSignInOptions googleSignInOptions) {
        super(activity, Auth.GOOGLE_SIGN_IN_API, googleSignInOptions, new ApiSettings());
    }

    public SignInClient(@NonNull Context context, GoogleSignInOptions googleSignInOptions) {
        super(context, Auth.GOOGLE_SIGN_IN_API, googleSignInOptions, new ApiSettings());
    }

    /**
     * Returns the availability code, computing and caching it on the first call:
     * 4 when the services check succeeds, 3 when there is no resolution for the failure and the
     * fallback package reports a non-zero version, and 2 otherwise.
     */
    public final synchronized int checkAvailability() {
        int availability = cachedAvailability;
        // Any value other than 1 is returned without checking again.
        if (availability != 1) return availability;

        Context context = this.context;
        GoogleApiAvailability gmsCheck = GoogleApiAvailability.INSTANCE;
        // A result of 0 means the check succeeded, and the cache becomes 4 whatever the later
        // tests give.
        int simpleConnectionResult = gmsCheck.isGooglePlayServicesAvailable(context, 12451000);

        int fallbackValue;
        // fallbackValue is used only for a non-zero result: 3 needs both no resolution intent and
        // a non-zero fallback package version.
        if (simpleConnectionResult == 0 ||
                (gmsCheck.getErrorResolutionIntent(simpleConnectionResult, context, null) != null) ||
                PackageUtils.getPackageVersion(context, "com.google.android.gms.auth.api.fallback") == 0) {
            fallbackValue = 2;
        } else {
            fallbackValue = 3;
        }

        if (simpleConnectionResult == 0) cachedAvailability = 4;
        else cachedAvailability = fallbackValue;

        return cachedAvailability;
    }
}
