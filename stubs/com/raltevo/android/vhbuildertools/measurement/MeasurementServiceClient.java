package com.raltevo.android.vhbuildertools.measurement;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Stands in for the binder interface of the device's measurement service (play-services-measurement-impl's
 * IMeasurementService, under the tree's name), with the calls the tree's consent tasks make.
 */
public interface MeasurementServiceClient {
    void setStorageConsentSettings(Bundle consentSettings) throws RemoteException;

    void setDmaConsentSettings(Bundle consentSettings) throws RemoteException;
}
