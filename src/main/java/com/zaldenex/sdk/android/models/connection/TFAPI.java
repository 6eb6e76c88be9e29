/*
 * Sends fit-recommendation and order-tracking requests, each after checking network connectivity
 * through Android's ConnectivityManager. Both public paths build a TFAPIRequest and reuse the
 * token held in TF when it is non-empty. Otherwise they call getTokenFromServer, which stores the
 * new token in TF and sends the real request from its completion listener. One client object,
 * created in the constructor, carries every call. Nothing is thrown to callers: recommendations
 * report failure as a null result, and order tracking only logs.
 */
package com.zaldenex.sdk.android.models.connection;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.raltevo.android.vhbuildertools.pt.d2;
import com.raltevo.android.vhbuildertools.pt.q;
import com.raltevo.android.vhbuildertools.pt.r;
import com.raltevo.android.vhbuildertools.pt.s1;
import com.raltevo.android.vhbuildertools.ut.j;
import com.zaldenex.sdk.android.exception.TFException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class TFAPI {
    private static final String TOKEN_KEY = TFAPIRequest.TFKEY_TOKEN;
    private final String TAG = "TFAPI";
    /**
     * Shared by every request this instance sends; created once in the constructor.
     */
    private s1 _okClient;
    public enum TFAPIEnvironment {Development, Staging, Production};

    public interface OnTokenCompleteListener {
        void onTokenComplete(String token);
        void onTokenFailed(String response);
    }

    public TFAPI() {
        _okClient = new s1();
    }

    /**
     * Throws CannotReachServer when there is no active network or it is neither connected nor
     * connecting; the connecting state counts as reachable.
     */
    private void checkConnection() throws TFException {
        Log.d(TAG, "checkConnection");

        ConnectivityManager connMgr = (ConnectivityManager) TF.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connMgr.getActiveNetworkInfo();

        if (info != null && (info.isConnectedOrConnecting())) {
            Log.d(TAG, "checkConnection - successful");
        } else {
            throw new TFException(TFException.TFErrorCode.CannotReachServer);
        }
    }

    /**
     * Builds a request with the token endpoint and path and sends it. On success it caches the
     * token in TF before notifying the listener, so later calls skip this round trip. A failed
     * connectivity check is thrown to the caller rather than passed to the listener.
     */
    private void getTokenFromServer(final OnTokenCompleteListener mListener) throws TFException {
        checkConnection();

        final TFAPIRequest tokenAPIRequest = new TFAPIRequest.TFAPIRequestBuilder()
            .token()
            .build();

        _okClient.a(tokenAPIRequest.getTokenRequest())
            .d(new TFAPICallback(new TFAPICallback.TFAPITokenHandler() {
                @Override
                public void onTokenFailure(String response) {
                    mListener.onTokenFailed(response);
                }

                @Override
                public void onTokenSuccess(String tokenResponse) {
                    TF.setToken(tokenResponse);
                    mListener.onTokenComplete(tokenResponse);
                }
            }));
    }

    /**
     * The styles array is copied into a list, which also switches the request to the fit path (see
     * TFAPIRequestBuilder.style). styles must be non-null, since Arrays.asList is applied to it.
     */
    public void getRecommendations(final String[] styles, final String userID,
                                   final TFAPICallback.TFAPIRecommendationsHandler callback) {
            try {
                checkConnection();

                final TFAPIRequest apiRequest = new TFAPIRequest.TFAPIRequestBuilder()
                                                        .style(new ArrayList<String>(Arrays.asList(styles)))
                                                        .userID(userID)
                                                        .build();

                Log.d(TAG, "getRecommendations");

                // An empty cached token means none has been fetched yet, so the request waits for
                // getTokenFromServer.
                if (!TF.getToken().isEmpty()) {
                    apiRequest.setToken(TF.getToken());
                    _okClient.a(apiRequest.getFitRequest())
                            .d(new TFAPICallback(apiRequest.getStyle(), callback));
                } else {
                    // The request and callback are final locals, so the deferred send in
                    // onTokenComplete reuses the same request, now carrying the fresh token.
                    getTokenFromServer(new OnTokenCompleteListener() {
                        @Override
                        public void onTokenComplete(String token) {
                            apiRequest.setToken(token);
                            _okClient.a(apiRequest.getFitRequest())
                                    .d(new TFAPICallback(apiRequest.getStyle(), callback));
                        }

                        @Override
                        public void onTokenFailed(String response) {
                            // Token failure is reported through the success handler with null, the
                            // same signal used for the connectivity failure below.
                            callback.onRecommendationsSuccess(null);
                        }
                    });
                }
            } catch (TFException tfEx) {
                Log.e(TAG, "Exception while trying to get recommendations", tfEx);
            callback.onRecommendationsSuccess(null);
        }
    }

    public void trackOrder(final String orderID) {
        // Overload that leaves the user ID and locale at the values the builder gives.
        trackOrder(orderID, null, null);
    }

    public void trackOrder(final String orderID, final String userID, final String locale) {
        Log.d(TAG, "trackOrder");

        // One callback is shared by the direct and token-deferred paths; it only logs the outcome.
        final r trackOrderCallback = new r() {
            @Override
            public void onResponse(q call, d2 response) {
                Log.i(TAG, "trackOrder success - " + ((j) call).q0.toString());
            }

            @Override
            public void onFailure(q call, IOException e) {
                Log.e(TAG, "trackOrder failure - " + ((j) call).q0.toString(), e);
            }
        };

        final TFAPIRequest apiRequest = new TFAPIRequest.TFAPIRequestBuilder()
                .orderID(orderID)
                .build();

        // Null arguments keep the built values: an empty user ID, and the locale taken from TF if
        // that was non-empty.
        if (userID != null) {
            apiRequest.setUserID(userID);
        }

        if (locale != null) {
            apiRequest.setLocale(locale);
        }

        // The request is built before the connectivity check, so building runs even when offline;
        // a failed check is only logged.
        try {
            checkConnection();

            if (!TF.getToken().isEmpty()) {
                apiRequest.setToken(TF.getToken());
                _okClient.a(apiRequest.getCheckoutRequest())
                        .d(trackOrderCallback);
            } else {
                getTokenFromServer(new OnTokenCompleteListener() {
                    @Override
                    public void onTokenComplete(String token) {
                        apiRequest.setToken(token);
                        _okClient.a(apiRequest.getCheckoutRequest())
                                .d(trackOrderCallback);
                    }

                    @Override
                    public void onTokenFailed(String response) {
                        Log.e(TAG, "Token retrieval failed during trackOrder call - " + response);
                    }
                });
            }
        } catch (TFException tfEx) {
            Log.e(TAG, tfEx.getMessage(), tfEx);
        }
    }
}
