package com.raltevo.android.vhbuildertools.survey;

/**
 * The SDK's run state ({@link gf}), stored under {@link StorageKey#SDK_STATE} so a stop lasts
 * across app starts. {@link #e} reloads it from storage; {@link #c} compares it.
 */
public final class hf {
    private static gf state = gf.SDK_RUNNING;

    private hf() {
    }

    public static void e() {
        String stored = ConfigManager.getString(StorageKey.SDK_STATE, null);
        gf loaded = gf.SDK_RUNNING;
        if (stored != null) {
            for (gf candidate : gf.values()) {
                if (candidate.name().equals(stored)) {
                    loaded = candidate;
                }
            }
        }
        state = loaded;
    }

    public static boolean c(gf expected) {
        return state == expected;
    }
}
