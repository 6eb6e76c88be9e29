/*
 * Sends a PaymentDataRequest to the wallet service over Binder and routes the outcome to a
 * ResultTaskSource through a PaymentDataCallback. execute builds the client extras and marks them
 * with a boolean flag. It then writes the interface token, request, extras and callback binder
 * into a Parcel and fires a one-way transaction. A RemoteException is reported straight back
 * through the callback with a null result.
 */
package com.raltevo.android.vhbuildertools.wallet;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.raltevo.android.vhbuildertools.api.ClientCall;
import com.raltevo.android.vhbuildertools.tasks.ResultTaskSource;
import com.raltevo.android.vhbuildertools.walletservice.ParcelCodec;
import com.raltevo.android.vhbuildertools.walletservice.PaymentDataCallback;
import com.raltevo.android.vhbuildertools.walletservice.WalletClient;
import com.raltevo.android.vhbuildertools.walletservice.WalletServiceProxy;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.PaymentDataRequest;

public final class PaymentDataRequestOperation implements ClientCall {
    public final PaymentDataRequest request;

    public PaymentDataRequestOperation(PaymentDataRequest paymentDataRequest) {
        this.request = paymentDataRequest;
    }

    @Override
    public final void execute(Object clientObject, Object taskObject) {
        PaymentDataRequest paymentDataRequest = this.request;
        WalletClient client = (WalletClient) clientObject;
        ResultTaskSource taskSource = (ResultTaskSource) taskObject;
        // Extras are built before the try, so anything buildExtras throws is not caught here and
        // goes to the caller.
        Bundle extras = client.buildExtras();
        // The flag is added to this request's extras only; the isReadyToPay path sends its extras
        // without it.
        extras.putBoolean("com.google.android.gms.wallet.EXTRA_USING_AUTO_RESOLVABLE_RESULT", true);
        PaymentDataCallback callback = new PaymentDataCallback(taskSource);
        try {
            WalletServiceProxy serviceProxy = (WalletServiceProxy) client.getService();
            Parcel data = Parcel.obtain();
            // The service side reads the parcel back in write order: token, request, extras, then
            // the callback binder.
            data.writeInterfaceToken(serviceProxy.descriptor);
            ParcelCodec.writeParcelable(data, paymentDataRequest);
            ParcelCodec.writeParcelable(data, extras);
            data.writeStrongBinder(callback);
            try {
                // One-way binder call; the result arrives through the callback.
                serviceProxy.remote.transact(19, data, null, 1);
            } finally {
                // Recycled in finally so the pooled Parcel is returned even when transact throws.
                data.recycle();
            }
        } catch (RemoteException e) {
            Log.e("WalletClientImpl", "RemoteException getting payment data", e);
            // Delivers a null payment result through the same callback the service reply would
            // use, so the task still gets an outcome.
            callback.onPaymentData(Status.v0, null);
        }
    }
}
