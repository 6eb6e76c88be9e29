/*
 * Accumulates filter results for one app id: two bit sets record true and false outcomes per
 * filter id, one map holds the largest timestamp per id in seconds, and another holds per-id lists
 * of timestamps in seconds. One public constructor starts from empty, session-scoped state, and
 * the other seeds it from stored values. applyFilterResult merges each result, and a settings flag
 * read through the owner decides whether timestamp lists drop duplicates.
 */
package com.raltevo.android.vhbuildertools.measurement;

import androidx.collection.ArrayMap;
import com.raltevo.android.vhbuildertools.measurementinternal.FlagGate;
import com.raltevo.android.vhbuildertools.measurementinternal.StoredResults;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.Map;

public final class EventAggregator {

    public final BitSet trueBits;
    public final BitSet falseBits;
    public final Map lastTimestamps;
    public final ArrayMap timestampLists;
    /**
     * True only for the fresh-state constructor; the seeded constructor sets it to false.
     */
    public final boolean sessionScoped;
    public final String appId;
    public final EventFilterHelper owner;
    /**
     * Set only by the seeded constructor and stays null in fresh state.
     */
    public StoredResults consentSettings;

    public EventAggregator(EventFilterHelper eventFilterHelper, String appId, StoredResults storedResults, BitSet trueBits, BitSet falseBits, Map lastTimestamps, Map timestampLists, AbstractEventHandler abstractEventHandler) {
        this(eventFilterHelper, appId, storedResults, trueBits, falseBits, lastTimestamps, timestampLists);
    }

    public EventAggregator(EventFilterHelper eventFilterHelper, String appId, AbstractEventHandler abstractEventHandler) {
        this(eventFilterHelper, appId);
    }

    private EventAggregator(EventFilterHelper eventFilterHelper, String appId) {
        this.owner = eventFilterHelper;
        this.appId = appId;
        this.sessionScoped = true;
        this.trueBits = new BitSet();
        this.falseBits = new BitSet();
        this.lastTimestamps = new ArrayMap();
        this.timestampLists = new ArrayMap();
    }

    /**
     * The bit sets and lastTimestamps map are stored as passed in, so updates made here also show
     * in the caller's objects.
     */
    private EventAggregator(EventFilterHelper eventFilterHelper, String appId, StoredResults storedResults, BitSet trueBits, BitSet falseBits, Map lastTimestamps, Map timestampLists) {
        this.owner = eventFilterHelper;
        this.appId = appId;
        this.trueBits = trueBits;
        this.falseBits = falseBits;
        this.lastTimestamps = lastTimestamps;
        this.timestampLists = new ArrayMap();
        if (timestampLists != null) {
            // Each stored single timestamp becomes a one-element list
            for (Integer num : (Iterable<Integer>) timestampLists.keySet()) {
                ArrayList arrayList = new ArrayList();
                arrayList.add((Long) timestampLists.get(num));
                this.timestampLists.put(num, arrayList);
            }
        }
        this.sessionScoped = false;
        this.consentSettings = storedResults;
    }

    /**
     * Applies filter result to aggregated state.
     */
    public final void applyFilterResult(FilterResult result) {
        int id = result.getValue();
        Boolean bool = result.falseFlag;
        // A null flag leaves that bit unchanged, so a result only overwrites the outcomes it
        // reports.
        if (bool != null) {
            this.falseBits.set(id, bool.booleanValue());
        }
        Boolean bool2 = result.trueFlag;
        if (bool2 != null) {
            this.trueBits.set(id, bool2.booleanValue());
        }
        if (result.lastTimestamp != null) {
            Map map = this.lastTimestamps;
            Long l = (Long) map.get(Integer.valueOf(id));
            // Converted to seconds: 5500 ms is stored as 5, and a later 4900 ms gives 4 and is
            // ignored because it is not strictly larger.
            long longValue = result.lastTimestamp / 1000;
            if (l == null || longValue > l.longValue()) {
                map.put(Integer.valueOf(id), Long.valueOf(longValue));
            }
        }
        if (result.timestamp != null) {
            ArrayMap timestampMap = this.timestampLists;
            List list = (List) timestampMap.get(Integer.valueOf(id));
            if (list == null) {
                list = new ArrayList();
                timestampMap.put(Integer.valueOf(id), list);
            }
            // Required results clear the list first, so only the newest timestamp remains for
            // them.
            if (result.isRequired()) {
                list.clear();
            }
            FlagGate.check();
            BaseMeasurementHelper base = owner;
            // With the flag on, results that allow multiple values also reset the list.
            if (base.appContext.settings.isFlagEnabled(appId, FlagsHolder.deduplicateTimestamps) && result.allowsMultiple()) {
                list.clear();
            }
            FlagGate.check();
            BaseMeasurementHelper base2 = owner;
            // With the flag on, a seconds value already listed is skipped: 3100 ms and 3900 ms
            // both give 3, which is kept once.
            if (base2.appContext.settings.isFlagEnabled(appId, FlagsHolder.deduplicateTimestamps)) {
                long longValue2 = result.timestamp / 1000;
                if (!list.contains(Long.valueOf(longValue2))) {
                    list.add(Long.valueOf(longValue2));
                    return;
                }
                return;
            }
            // With the flag off, every timestamp is appended, duplicates included.
            list.add(Long.valueOf(result.timestamp.longValue() / 1000));
        }
    }

}
