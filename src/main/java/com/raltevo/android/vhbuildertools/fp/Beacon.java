/*
 * Base class for beacons: at creation it records the start time and copies session values and
 * custom dimensions from MPulseState.core through refreshDimensions. fillPayload later writes
 * these into a PageViewEventBuilder. isComplete copies deferred dimension values into the
 * dimensions array once the ConfigManager configuration names them. Subclasses call super in both
 * methods and add their own fields and conditions.
 */
package com.raltevo.android.vhbuildertools.fp;

import com.raltevo.android.vhbuildertools.mpulse.MPulseLog;
import com.raltevo.android.vhbuildertools.mpulse.MPulseState;
import com.raltevo.android.vhbuildertools.gp.BeaconType;
import com.raltevo.android.vhbuildertools.telemetry.PageViewEventBuilder;
import com.raltevo.android.vhbuildertools.telemetry.PayloadType;
import com.raltevo.android.vhbuildertools.config.ConfigManager;
import com.raltevo.android.vhbuildertools.config.ConfigSnapshot;
import com.raltevo.android.vhbuildertools.config.CustomDimension;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class Beacon {

    public boolean initialized;

    /**
     * Copied from MPulseState.core.apiKey and sent as the payload url when non-empty.
     */
    public String viewGroup;

    /**
     * Copied from MPulseState.core.sessionId and sent as the payload referrer when non-empty.
     */
    public String abTest;

    /**
     * Reference to dimensions which are associated with this beacon. If any dimension changes after the beacon has been
     * created, the beacon wont be affected.
     */
    public String[] dimensions;

    /**
     * Map of dimensions that are deferred. If the dimension is not in the configuration yet, the string value will be
     * stored here, to be put into the dimensions field once the configuration contains it.
     */
    public HashMap deferredDimensions;
    public boolean enabled;

    /**
     * Creation time, sent as timestampMs and used by subclasses as the start of durations.
     */
    public final Date startTime;

    public Beacon() {
        this.initialized = false;
        this.viewGroup = "";
        this.abTest = "";
        this.dimensions = null;
        this.deferredDimensions = null;
        this.enabled = true;
        this.startTime = new Date();
        this.initialized = false;
        // When MPulseState.core is null this returns at once, leaving the empty strings and the
        // null dimensions set above.
        refreshDimensions();
    }

    public BeaconType getBeaconType() {
        return BeaconType.BATCH;
    }

    /**
     * -1 stands for "no duration"; subclasses that measure time override this.
     */
    public double getDuration() {
        return -1.0d;
    }

    public void fillPayload(PageViewEventBuilder pageView) {
        if (this.startTime != null) {
            pageView.timestampMs = this.startTime.getTime();
        }
        // The beacon type's value is used as an index into PayloadType. If it falls outside that
        // enum, pageType is left unset instead of throwing.
        if (getBeaconType().getValue() < PayloadType.values().length) {
            pageView.pageType = PayloadType.values()[getBeaconType().getValue()];
        }
        if (this.abTest != null && this.abTest.length() > 0) {
            pageView.referrer = this.abTest;
        }
        if (this.viewGroup != null && this.viewGroup.length() > 0) {
            pageView.url = this.viewGroup;
        }
        // Null or empty entries become "" so that each tag stays at the same position as its
        // dimension index.
        if (this.dimensions != null) {
            pageView.tags = new ArrayList<>();
            for (int q = 0; q < this.dimensions.length; q++) {
                String dim = this.dimensions[q];
                if (dim == null || dim.length() <= 0) {
                    dim = "";
                } else {
                    dim = this.dimensions[q];
                }
                pageView.tags.add(dim);
            }
        }
    }

    public void refreshDimensions() {
        if (MPulseState.core == null) {
            return;
        }

        // The message is built even when debug output is off. During construction, a subclass's
        // toString runs before that subclass's fields are initialized.
        MPulseLog.debug("MPBeacon", "Updating dimensions on beacon: " + toString());

        String tmp = MPulseState.core.apiKey;
        this.viewGroup = tmp;

        tmp = MPulseState.core.sessionId;
        this.abTest = tmp;

        // Both the array and the pending map are copied, so later changes on the core do not reach
        // this beacon.
        String[] t = MPulseState.core.customDimensions.clone();
        this.dimensions = t;
        this.deferredDimensions = new HashMap<>(MPulseState.core.pendingDimensions);
    }

    public boolean isComplete() {
        // With a config present, each pending entry is either written to dimensions at its config
        // index, or logged and dropped, then removed; one pass empties the map. For example,
        // pending {region=eu} with region at index 2 sets dimensions[2] to "eu" and returns true.
        // With no config, the entries stay and false is returned.
        if (this.deferredDimensions != null && !this.deferredDimensions.isEmpty()) {
            try {
                ConfigSnapshot c = ConfigManager.getInstance().config;
                if (c != null) {
                    Iterator i = this.deferredDimensions.entrySet().iterator();
                    while (i.hasNext()) {
                        Map.Entry pair = (Map.Entry) i.next();
                        String name = (String) pair.getKey();
                        CustomDimension d = c.getDimension(name);
                        if (d != null) {
                            this.dimensions[d.index] = (String) pair.getValue();
                        } else {
                            MPulseLog.warn("MPBeacon", "Dimension '" + name + "' not found in config, removing.");
                        }
                        i.remove();
                    }
                }
            } catch (Exception e) {
                MPulseLog.warnThrowable("MPBeacon", "Error applying deferred custom dimensions", e);
            }
            return this.deferredDimensions.isEmpty();
        }
        return true;
    }
}
