/*
 * A FilterResult that reports its FilterDefinition's id from getValue, is always required and
 * never allows multiple values, so in EventAggregator each new timestamp replaces the earlier
 * list.
 */
package com.raltevo.android.vhbuildertools.measurement;

import com.raltevo.android.vhbuildertools.measurementinternal.FilterDefinition;

public final class NumericFilter extends FilterResult {

    public final EventFilterHelper owner;
    public final FilterDefinition source;

    public NumericFilter(EventFilterHelper owner, String name, int id, FilterDefinition source) {
        super(name, id);
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final int getValue() {
        return source.getId();
    }

    @Override
    public final boolean allowsMultiple() {
        return false;
    }

    @Override
    public final boolean isRequired() {
        return true;
    }
}
