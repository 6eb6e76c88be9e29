/*
 * Sends an IsReadyToPayRequest to the wallet service over Binder and hands the answer to a
 * ResultTaskSource. execute casts its two untyped arguments to WalletClient and ResultTaskSource
 * and wraps the task source in an IsReadyToPayCallback. It then writes the interface token,
 * request, client extras and callback binder into a Parcel and fires a one-way transaction. The
 * answer comes back later through the callback, and if the call throws RemoteException the same
 * callback is invoked at once with a false result.
 */
package com.raltevo.android.vhbuildertools.wallet;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.raltevo.android.vhbuildertools.api.ClientCall;
import com.raltevo.android.vhbuildertools.tasks.ResultTaskSource;
import com.raltevo.android.vhbuildertools.walletservice.IsReadyToPayCallback;
import com.raltevo.android.vhbuildertools.walletservice.ParcelCodec;
import com.raltevo.android.vhbuildertools.walletservice.WalletClient;
import com.raltevo.android.vhbuildertools.walletservice.WalletServiceProxy;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.IsReadyToPayRequest;

public final class IsReadyToPayOperation implements ClientCall {
    public final IsReadyToPayRequest request;

    public IsReadyToPayOperation(IsReadyToPayRequest isReadyToPayRequest) {
        this.request = isReadyToPayRequest;
    }

    /**
     * Expects clientObject to be a WalletClient and taskObject a ResultTaskSource; any other type
     * throws ClassCastException before anything is sent.
     */
    @Override
    public final void execute(Object clientObject, Object taskObject) {
        IsReadyToPayRequest isReadyToPayRequest = this.request;
        WalletClient client = (WalletClient) clientObject;
        ResultTaskSource taskSource = (ResultTaskSource) taskObject;
        // The callback is built before the try so the catch block can still report through it.
        IsReadyToPayCallback callback = new IsReadyToPayCallback(taskSource);
        try {
            WalletServiceProxy serviceProxy = (WalletServiceProxy) client.getService();
            Bundle bundle = client.buildExtras();
            Parcel data = Parcel.obtain();
            // Parcels are read back in the order they were written, so the service side gets the
            // token, request, extras and then the callback binder in this sequence.
            data.writeInterfaceToken(serviceProxy.descriptor);
            ParcelCodec.writeParcelable(data, isReadyToPayRequest);
            ParcelCodec.writeParcelable(data, bundle);
            data.writeStrongBinder(callback);
            try {
                // One-way binder call; the result arrives through the callback.
                serviceProxy.remote.transact(14, data, null, 1);
            } finally {
                // Recycled in finally so the pooled Parcel is returned even when transact throws.
                data.recycle();
            }
        } catch (RemoteException e) {
            Log.e("WalletClientImpl", "RemoteException during isReadyToPay", e);
            // Gives the task a false readiness answer when the service cannot be reached, instead
            // of leaving it without any result.
            callback.onIsReadyToPay(Status.v0, false);
        }
    }
}
