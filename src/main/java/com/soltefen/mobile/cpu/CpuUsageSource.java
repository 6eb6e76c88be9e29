package com.soltefen.mobile.cpu;

import java.util.List;

/** A source of CPU usage readings for the session recording. */
public interface CpuUsageSource {
    /** Takes one reading now. */
    void sample();

    /** Whether readings can be taken on this device. */
    boolean isAvailable();

    /** The usage percentages (0..100) of the readings kept, oldest first; null when not available. */
    List<Integer> getUsageHistory();
}
