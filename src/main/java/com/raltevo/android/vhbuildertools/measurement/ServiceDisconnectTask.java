/*
 * Runs on the manager's worker when the service binding is lost: if a client is still held, it
 * clears it, logs the given component name and reconnects.
 */
package com.raltevo.android.vhbuildertools.measurement;

import android.content.ComponentName;

public final class ServiceDisconnectTask implements Runnable {
    public final ServiceConnectionOwner serviceConnection;
    public final ComponentName componentName;

    public ServiceDisconnectTask(ServiceConnectionOwner serviceConnection, ComponentName componentName) {
        this.componentName = componentName;
        this.serviceConnection = serviceConnection;
    }

    @Override
    public final void run() {
        ServiceConnectionOwner serviceConnection = this.serviceConnection;
        MeasurementServiceManager serviceManager = serviceConnection.serviceConnection;
        serviceManager.assertWorker();

        // Only a held client triggers reconnection; with none held, run does nothing, so duplicate
        // disconnect callbacks lead to a single reconnect.
        if (serviceManager.serviceClient != null) {
            serviceManager.serviceClient = null;
            LogDispatcher logger = serviceManager.getLogger();
            logger.notice.logWithName(componentName, "Disconnected from device MeasurementService");
            serviceManager.assertWorker();
            serviceManager.connectToService();
        }
    }
}
