/*
 * Callable that wraps the settings' config in a new SettingsSnapshot when called, so the config is
 * read at call time, not at construction.
 */
package com.raltevo.android.vhbuildertools.measurement;

import com.raltevo.android.vhbuildertools.measurementinternal.SettingsSnapshot;

import java.util.concurrent.Callable;

public final class SessionSnapshotCallable implements Callable {
    public final AppSettings source;

    public SessionSnapshotCallable(AppSettings appSettings) {
        this.source = appSettings;
    }

    @Override
    public final Object call() {
        return new SettingsSnapshot(source.config);
    }
}
