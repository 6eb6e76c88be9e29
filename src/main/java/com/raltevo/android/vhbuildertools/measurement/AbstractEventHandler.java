package com.raltevo.android.vhbuildertools.measurement;

/**
 * Marker type taken by the public constructors of {@link EventAggregator}.
 */
public abstract class AbstractEventHandler {}
