/*
 * Receiving side of the location callback binder, where handleTransaction decodes codes 1 to 3. A
 * result or an availability update is wrapped in a notifier and run on the executor of the
 * ListenerHolder that the CallbackHolder holds at that moment. A flush calls onFlushComplete
 * directly. The stub must be a LocationCallbackStubImpl at runtime.
 */
package com.raltevo.android.vhbuildertools.location;

import android.os.Parcel;

import com.raltevo.android.vhbuildertools.listeners.ListenerHolder;
import com.raltevo.android.vhbuildertools.listeners.ListenerRunnable;
import com.raltevo.android.vhbuildertools.locationimpl.BinderStub;
import com.raltevo.android.vhbuildertools.locationimpl.CallbackHolder;
import com.raltevo.android.vhbuildertools.locationimpl.LocationAvailabilityNotifier;
import com.raltevo.android.vhbuildertools.locationimpl.LocationCallbackStubImpl;
import com.raltevo.android.vhbuildertools.locationimpl.LocationResultNotifier;
import com.raltevo.android.vhbuildertools.locationimpl.ParcelHelper;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public abstract class LocationCallbackStub extends BinderStub implements LocationCallbackInterface {

    public static final int NONE;

    static {
        NONE = 0;
    }

    public LocationCallbackStub() {
        super("com.google.android.gms.location.ILocationCallback");
    }

    @Override
    public final boolean handleTransaction(Parcel parcel, int i) {
        // Code 1 carries a LocationResult; the parcel read is finished before the delivery is set
        // up.
        if (i == 1) {
            LocationResult locationResult = (LocationResult) ParcelHelper.readParcelable(parcel, LocationResult.CREATOR);
            ParcelHelper.finishRead(parcel);
            // This cast assumes the concrete stub is a LocationCallbackStubImpl; any other
            // subclass throws ClassCastException here.
            LocationCallbackStubImpl callbackImpl = (LocationCallbackStubImpl) this;
            CallbackHolder holder = (CallbackHolder) callbackImpl.holder;
            ListenerHolder listenerHolder;
            // The holder's lock guards listenerHolder, which is read once under that lock; the
            // local copy is then used for both the runnable and its executor, so a concurrent
            // replacement cannot mix two holders in one delivery.
            synchronized (holder) {
                listenerHolder = holder.listenerHolder;
            }
            LocationResultNotifier resultNotifier = new LocationResultNotifier(callbackImpl, locationResult);
            ListenerRunnable runnable = new ListenerRunnable(listenerHolder, resultNotifier);
            // The notifier runs through the listener's executor, so that executor decides the
            // thread the callback runs on.
            listenerHolder.executor.execute(runnable);
            return true;
        } else if (i == 2) {
            LocationAvailability locationAvailability = (LocationAvailability) ParcelHelper.readParcelable(parcel, LocationAvailability.CREATOR);
            ParcelHelper.finishRead(parcel);
            LocationCallbackStubImpl callbackImpl = (LocationCallbackStubImpl) this;
            CallbackHolder holder = (CallbackHolder) callbackImpl.holder;
            ListenerHolder listenerHolder;
            synchronized (holder) {
                listenerHolder = holder.listenerHolder;
            }
            LocationAvailabilityNotifier availabilityNotifier = new LocationAvailabilityNotifier(callbackImpl, locationAvailability);
            ListenerRunnable runnable = new ListenerRunnable(listenerHolder, availabilityNotifier);
            listenerHolder.executor.execute(runnable);
            return true;
        } else if (i != 3) {
            return false;
        } else {
            ((LocationCallbackStubImpl) this).onFlushComplete();
            return true;
        }
    }
}
