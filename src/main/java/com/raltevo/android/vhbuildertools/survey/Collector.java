package com.raltevo.android.vhbuildertools.survey;

/**
 * Base of every survey SDK collector: one named value (device, app, session or user data) with its
 * enabled flag and lifetime. The subclasses name their default settings under several getters
 * ({@link #getDataType}, {@link #getType}, {@link #getCategory} ...); {@link #getDefaultParams} takes
 * the first one a subclass gives.
 */
public abstract class Collector {
    public final CollectorConfig config;
    public boolean enabled;
    public EventScope lifetime = EventScope.Session;
    public Object value;

    protected Collector(CollectorConfig config) {
        this.config = config;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    /** Numeric (timestamp) form of {@link #setValue}. */
    public void updateValue(long value) {
        setValue(value);
    }

    public void onResult(Object value) {
        setValue(value);
    }

    public void handleResult(Object value) {
        setValue(value);
    }

    public Object getDataType() {
        return null;
    }

    public Object getType() {
        return null;
    }

    public Object getCategory() {
        return null;
    }

    public Object getCollectorType() {
        return null;
    }

    public Object getFeature() {
        return null;
    }

    public Object getEventType() {
        return null;
    }

    public Object getModuleType() {
        return null;
    }

    public PromptSettings getDefaultSettings() {
        return null;
    }

    /** The default settings this collector declares, or the shared defaults when it declares none. */
    public PromptSettings getDefaultParams() {
        Object[] candidates = {getDefaultSettings(), getDataType(), getType(), getCategory(), getCollectorType(), getFeature(), getEventType(), getModuleType()};
        for (Object candidate : candidates) {
            if (candidate instanceof PromptSettings) {
                return (PromptSettings) candidate;
            }
            if (candidate instanceof CollectorType) {
                return ((CollectorType) candidate).settings;
            }
        }
        return CollectorTypes.DEFAULT_SETTINGS;
    }

    /** Key this collector's value is reported under, e.g. "DeviceModel". */
    public String getKey() {
        return config != null ? config.getKey() : getClass().getSimpleName();
    }
}
