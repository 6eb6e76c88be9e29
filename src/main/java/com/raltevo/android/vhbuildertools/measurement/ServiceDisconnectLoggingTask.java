/*
 * Handles a lost service binding on the manager's worker: if a client is still held, it drops it,
 * logs the disconnect with a component name built from the app's package and a fixed service class
 * name, and starts a new connection.
 */
package com.raltevo.android.vhbuildertools.measurement;

import android.content.ComponentName;

public final class ServiceDisconnectLoggingTask implements Runnable {
    public final ServiceConnectionOwner serviceConnection;

    public ServiceDisconnectLoggingTask(ServiceConnectionOwner serviceConnection) {
        this.serviceConnection = serviceConnection;
    }

    @Override
    public final void run() {
        ServiceConnectionOwner serviceConnection = this.serviceConnection;
        MeasurementServiceManager serviceManager = serviceConnection.serviceConnection;
        ComponentName componentName = new ComponentName(serviceConnection.serviceConnection.appContext.packageName, "com.google.android.gms.measurement.AppMeasurementService");
        serviceManager.assertWorker();

        // With no client held there is nothing to drop, so repeated runs do nothing.
        if (serviceManager.serviceClient != null) {
            serviceManager.serviceClient = null;
            LogDispatcher logger = serviceManager.getLogger();
            logger.notice.logWithName(componentName, "Disconnected from device MeasurementService");
            serviceManager.assertWorker();
            serviceManager.connectToService();
        }
    }
}
