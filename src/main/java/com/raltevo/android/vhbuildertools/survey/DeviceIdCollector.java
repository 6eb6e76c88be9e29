package com.raltevo.android.vhbuildertools.survey;

import java.util.UUID;

/** An id for this install: a random UUID made once and kept in the SDK storage. */
public final class DeviceIdCollector extends BaseCollector {
    public DeviceIdCollector(IntHolder frequency, CollectorConfig config) {
        super(frequency, config);
    }

    @Override
    public PromptSettings getType() {
        return CollectorTypes.DEVICE_ID;
    }

    @Override
    public Object collect() {
        String id = ConfigManager.getInstance().getString(StorageKey.DEVICE_ID, null);
        if (id == null || id.isEmpty()) {
            id = UUID.randomUUID().toString();
            ConfigManager.getInstance().putString(StorageKey.DEVICE_ID, id);
        }
        Logger2.debug("Collectors > Device id : " + id);
        return id;
    }
}
