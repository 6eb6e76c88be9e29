/*
 * Holds the default PromptSettings of each collector as constants built by two factories. Periodic
 * settings are enabled, collected every given number of seconds and kept for the session. Event
 * settings are enabled, have no schedule and are kept for a chosen lifetime.
 * Collector.getDefaultParams returns one of these, either directly when a subclass getter returns
 * the PromptSettings or through the settings of a CollectorTypes wrapper, and falls back to
 * DEFAULT_SETTINGS.
 */
package com.raltevo.android.vhbuildertools.survey;

/**
 * Default settings of each collector: enabled, collection frequency in seconds (periodic collectors
 * only) and lifetime of the collected value.
 */
public final class CollectorTypes extends CollectorType {
    /**
     * Wrapping the settings lets a getter return a CollectorType, which getDefaultParams unwraps.
     */
    public CollectorTypes(PromptSettings settings) {
        super(settings);
    }

    /**
     * Periodic values always get the Session lifetime, whatever their frequency: periodic(60) is
     * enabled, collected every 60 seconds and kept for the session.
     */
    private static PromptSettings periodic(int seconds) {
        return new PromptSettings(Boolean.TRUE, seconds, EventScope.Session);
    }

    /**
     * A null frequency marks a collector that has no collection schedule.
     */
    private static PromptSettings event(EventScope lifetime) {
        return new PromptSettings(Boolean.TRUE, null, lifetime);
    }

    /** Device and app facts that do not change while the app runs: collected hourly. */
    private static final int STATIC_FREQUENCY = 3600;
    /** Values that change (memory, disk, network): collected every minute. */
    private static final int DYNAMIC_FREQUENCY = 60;

    /**
     * Fallback that Collector.getDefaultParams returns when a collector declares no settings.
     */
    public static final PromptSettings DEFAULT_SETTINGS = event(EventScope.Session);

    public static final PromptSettings DEVICE_MODEL = periodic(STATIC_FREQUENCY);
    public static final PromptSettings DEVICE_RESOLUTION = periodic(STATIC_FREQUENCY);
    public static final PromptSettings DEVICE_USED_MEMORY = periodic(DYNAMIC_FREQUENCY);
    public static final PromptSettings DEVICE_FREE_MEMORY = periodic(DYNAMIC_FREQUENCY);
    public static final PromptSettings DEVICE_USED_DISK_SPACE = periodic(DYNAMIC_FREQUENCY);
    public static final PromptSettings DEVICE_FREE_DISK_SPACE = periodic(DYNAMIC_FREQUENCY);
    public static final PromptSettings OS_NAME = periodic(STATIC_FREQUENCY);
    public static final PromptSettings OS_VERSION = periodic(STATIC_FREQUENCY);
    public static final PromptSettings NETWORK_PROVIDER = periodic(DYNAMIC_FREQUENCY);
    public static final PromptSettings NETWORK_CARRIER = periodic(DYNAMIC_FREQUENCY);
    public static final PromptSettings LANGUAGE = periodic(DYNAMIC_FREQUENCY);
    public static final PromptSettings TIMEZONE = periodic(DYNAMIC_FREQUENCY);
    public static final PromptSettings IP = periodic(DYNAMIC_FREQUENCY);
    /**
     * IP_ADDRESS and freeMemory (below) are aliases: they are the same objects as IP and
     * DEVICE_FREE_MEMORY, not copies.
     */
    public static final PromptSettings IP_ADDRESS = IP;
    public static final PromptSettings DEVICE_ID = periodic(STATIC_FREQUENCY);
    public static final PromptSettings APP_NAME = periodic(STATIC_FREQUENCY);
    public static final PromptSettings APP_ID = periodic(STATIC_FREQUENCY);
    public static final PromptSettings APP_VERSION = periodic(STATIC_FREQUENCY);
    public static final PromptSettings SDK_VERSION = periodic(STATIC_FREQUENCY);
    public static final PromptSettings SESSION_CALCULATED_PERCENTAGE = periodic(STATIC_FREQUENCY);
    public static final PromptSettings DEVICE_VENDOR = periodic(STATIC_FREQUENCY);
    public static final PromptSettings freeMemory = DEVICE_FREE_MEMORY;

    /**
     * Rating, survey and submit values use the Forever lifetime, unlike the periodic device facts.
     */
    public static final PromptSettings APP_RATING = event(EventScope.Forever);
    public static final PromptSettings CSAT = event(EventScope.Forever);
    public static final PromptSettings NPS_COLLECTOR = event(EventScope.Forever);
    public static final PromptSettings LAST_SUBMIT_TIMESTAMP = event(EventScope.Forever);
    public static final PromptSettings SESSION_ID = event(EventScope.Session);
    public static final PromptSettings SESSION_STARTED = event(EventScope.Session);
    public static final PromptSettings CUSTOM_PARAMETERS = event(EventScope.Application);
    public static final PromptSettings SDK_FRAMEWORK = event(EventScope.Application);

    /**
     * CollectorTypes wrappers, for getters whose return is checked as a CollectorType; RESOLUTION
     * shares DEVICE_RESOLUTION's settings object.
     */
    public static final CollectorTypes RESOLUTION = new CollectorTypes(DEVICE_RESOLUTION);
    public static final CollectorTypes LAST_DECLINE_TIMESTAMP = new CollectorTypes(event(EventScope.Forever));
}
