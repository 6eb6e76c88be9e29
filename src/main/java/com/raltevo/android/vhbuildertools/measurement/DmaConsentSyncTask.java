/*
 * On each run, builds fresh consent settings and pushes them to the bound service client; with no
 * client, or on a RemoteException, it logs an error and the consent is not marked as sent.
 */
package com.raltevo.android.vhbuildertools.measurement;

import android.os.RemoteException;

/**
 * Sends the DMA consent settings to the measurement service.
 */
public final class DmaConsentSyncTask implements Runnable {
    public final MeasurementServiceManager helper;

    public DmaConsentSyncTask(MeasurementServiceManager helper) {
        this.helper = helper;
    }

    @Override
    public final void run() {
        MeasurementServiceManager helper = this.helper;

        MeasurementServiceClient serviceClient = helper.serviceClient;
        if (serviceClient == null) {
            helper.getLogger().error.log("Failed to send Dma consent settings to service");
        }
        else {
            try {
                serviceClient.setDmaConsentSettings(helper.buildConsentSettings(false));
                // Marked only after the remote call returns, so a failed send leaves the consent
                // unmarked.
                helper.markConsentSent();
            } catch (RemoteException e) {
                helper.getLogger().error.logWithName(e, "Failed to send Dma consent settings to the service");
            }
        }
    }
}
