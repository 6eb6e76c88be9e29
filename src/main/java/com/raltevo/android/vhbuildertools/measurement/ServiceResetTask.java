/*
 * Drops the manager's service client without the worker check or logging used by the disconnect
 * tasks, then asks the manager to retry the connection.
 */
package com.raltevo.android.vhbuildertools.measurement;

public final class ServiceResetTask implements Runnable {
    public final ServiceConnectionOwner serviceConnection;

    public ServiceResetTask(ServiceConnectionOwner serviceConnection) {
        this.serviceConnection = serviceConnection;
    }

    @Override
    public final void run() {
        ServiceConnectionOwner serviceConnection = this.serviceConnection;
        MeasurementServiceManager serviceManager = serviceConnection.serviceConnection;
        serviceManager.serviceClient = null;
        serviceManager.retryConnect();
    }
}
