package com.raltevo.android.vhbuildertools.measurement;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Stands in for Firebase Analytics' connection to the measurement service (play-services-measurement-impl,
 * under the tree's name): hands the bound client to its manager and the connection's losses to the tree's
 * tasks on the manager's worker (a disconnect: {@link ServiceDisconnectTask}; a dead binding:
 * {@link ServiceDisconnectLoggingTask}; a null binding: {@link ServiceResetTask}, GUESSED pairing).
 */
public final class ServiceConnectionOwner implements ServiceConnection {
    public final MeasurementServiceManager serviceConnection;

    public ServiceConnectionOwner(MeasurementServiceManager manager) {
        this.serviceConnection = manager;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        serviceConnection.submitTask(() -> {
            if (binder instanceof MeasurementServiceClient) {
                serviceConnection.serviceClient = (MeasurementServiceClient) binder;
            } else {
                serviceConnection.getLogger().error.logWithName(name, "Got binder with a wrong descriptor");
            }
        });
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        serviceConnection.submitTask(new ServiceDisconnectTask(this, name));
    }

    @Override
    public void onBindingDied(ComponentName name) {
        serviceConnection.submitTask(new ServiceDisconnectLoggingTask(this));
    }

    @Override
    public void onNullBinding(ComponentName name) {
        serviceConnection.submitTask(new ServiceResetTask(this));
    }
}
