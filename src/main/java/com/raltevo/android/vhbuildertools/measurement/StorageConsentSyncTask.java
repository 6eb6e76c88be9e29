/*
 * Sends the current consent settings to the service client as storage consent; with no client it
 * logs and returns, and a RemoteException is logged instead of thrown.
 */
package com.raltevo.android.vhbuildertools.measurement;

import android.os.RemoteException;

public final class StorageConsentSyncTask implements Runnable {
    public final MeasurementServiceManager helper;

    public StorageConsentSyncTask(MeasurementServiceManager helper) {
        this.helper = helper;
    }

    @Override
    public final void run() {
        MeasurementServiceManager helper = this.helper;
        MeasurementServiceClient serviceClient = helper.serviceClient;
        if (serviceClient == null) {
            helper.getLogger().error.log("Failed to send storage consent settings to service");
            return;
        }
        try {
            serviceClient.setStorageConsentSettings(helper.buildConsentSettings(false));
            // Runs only after a successful remote call, so a failure never marks the consent as
            // sent.
            helper.markConsentSent();
        } catch (RemoteException e) {
            helper.getLogger().error.logWithName(e, "Failed to send storage consent settings to the service");
        }
    }
}
