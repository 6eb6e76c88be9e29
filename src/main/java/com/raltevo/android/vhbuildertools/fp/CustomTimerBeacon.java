/*
 * Holds one custom timer: an index into the config's timer definitions, a duration as an int, and
 * an optional callback. Constructors that take a duration schedule the beacon with BeaconCollector
 * at once. Those that take only a name or an index record timerStart, set the duration to 0 and
 * schedule nothing. Names resolve through ConfigManager, and isComplete retries an index that is
 * still -1. fillPayload sends the index and duration as an IntegerRange in deviceInfo.
 */
package com.raltevo.android.vhbuildertools.fp;

import com.raltevo.android.vhbuildertools.mpulse.BeaconSettings;
import com.raltevo.android.vhbuildertools.mpulse.MPulseLog;
import com.raltevo.android.vhbuildertools.gp.BeaconType;
import com.raltevo.android.vhbuildertools.telemetry.BeaconCollector;
import com.raltevo.android.vhbuildertools.telemetry.IntegerRange;
import com.raltevo.android.vhbuildertools.telemetry.IntegerRangeBuilder;
import com.raltevo.android.vhbuildertools.telemetry.PageViewEventBuilder;
import com.raltevo.android.vhbuildertools.jp.ConfigManager;
import com.raltevo.android.vhbuildertools.jp.ConfigSnapshot;
import com.raltevo.android.vhbuildertools.jp.TimerDefinition;

import java.util.Date;

public final class CustomTimerBeacon extends Beacon {
    public int duration;
    /**
     * Hides Beacon.enabled: code that reads the field through a Beacon reference sees the base
     * field, not this one.
     */
    public final boolean enabled;

    /**
     * Set only by the constructors that take no duration; it stays null in those that schedule
     * immediately.
     */
    public Date timerStart;
    public int timerIndex;

    /**
     * Passed to scheduleBeacon by the scheduling constructors; the name-only constructor just
     * stores it.
     */
    public BeaconSettings callback;
    public String timerName;

    /**
     * Returns null for an empty name, a missing config or an unknown timer, and logs lookup
     * errors. A null name throws before the try.
     */
    public static TimerDefinition findTimer(String name) {
        TimerDefinition timer = null;
        if (name.length() > 0) {
            try {
                ConfigSnapshot config = ConfigManager.getInstance().config;
                if (config != null) {
                    timer = config.getTimer(name);
                }
            } catch (Exception e) {
                MPulseLog.warnThrowable("MPApiCustomTimerBeacon", "Getting timer from config failed.", e);
            }
        }
        return timer;
    }

    public CustomTimerBeacon(String name) {
        this(name, (BeaconSettings) null);
    }

    /**
     * Starts a timer without scheduling it; the duration stays 0 until another part of the code
     * sets it.
     */
    public CustomTimerBeacon(String name, BeaconSettings callback) {
        this.timerIndex = -1;
        this.timerName = name;
        this.callback = callback;
        TimerDefinition timer = findTimer(this.timerName);
        if (timer != null) {
            this.timerIndex = timer.index;
        }
        this.timerStart = new Date();
        this.duration = 0;
        this.enabled = true;
    }

    /**
     * The index is taken as given and no name is stored.
     */
    public CustomTimerBeacon(int timerIndex) {
        this.timerIndex = timerIndex;
        this.timerStart = new Date();
        this.duration = 0;
        this.enabled = true;
    }

    public CustomTimerBeacon(String name, int duration) {
        this(name, duration, null);
    }

    public CustomTimerBeacon(String name, int duration, BeaconSettings callback) {
        this.timerIndex = -1;
        this.timerName = name;
        // The name is looked up before scheduling, so the collector gets the resolved index
        // whenever the config has it.
        TimerDefinition timer = findTimer(this.timerName);
        if (timer != null) {
            this.timerIndex = timer.index;
        }
        this.timerIndex = this.timerIndex;
        this.duration = duration;
        this.callback = callback;
        this.enabled = true;
        BeaconCollector.getInstance().scheduleBeacon(this, callback);
    }

    public CustomTimerBeacon(int timerIndex, int duration) {
        this(timerIndex, duration, (BeaconSettings) null);
    }

    /**
     * The index is not checked against the config here; isComplete rejects negative values.
     */
    public CustomTimerBeacon(int timerIndex, int duration, BeaconSettings callback) {
        this.timerIndex = timerIndex;
        this.duration = duration;
        this.callback = callback;
        this.enabled = true;
        BeaconCollector.getInstance().scheduleBeacon(this, callback);
    }

    @Override
    public final BeaconType getBeaconType() {
        return BeaconType.API_CUSTOM_TIMER;
    }

    @Override
    public final void fillPayload(PageViewEventBuilder pageView) {
        super.fillPayload(pageView);
        IntegerRangeBuilder rangeBuilder = new IntegerRangeBuilder();
        // The index goes in val2 and the duration in val1, the same layout ApiActionBeacon uses
        // for its timer hints.
        rangeBuilder.val2 = this.timerIndex;
        rangeBuilder.val1 = this.duration;
        pageView.deviceInfo = new IntegerRange(rangeBuilder, null);
    }

    @Override
    public final boolean isComplete() {
        if (!super.isComplete()) {
            return false;
        }
        // Retries the lookup for a timer whose name was unknown at creation. The beacon is
        // complete only once the index is zero or more.
        if (this.timerIndex == -1) {
            TimerDefinition timer = findTimer(this.timerName);
            if (timer != null) {
                this.timerIndex = timer.index;
            }
        }
        if (this.timerIndex >= 0) {
            return true;
        }
        return false;
    }
}
