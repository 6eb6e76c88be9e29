package com.raltevo.android.vhbuildertools.survey;

/** A value the host app sets (user id, e-mail, custom parameters ...); {@link #active} once set. */
public abstract class BaseParam extends Collector {
    public boolean active;
    public Object data;

    protected BaseParam(CollectorConfig config) {
        super(config);
        this.enabled = true;
    }

    @Override
    public void setValue(Object value) {
        this.data = value;
        this.active = value != null;
        super.setValue(value);
    }

    /** The reported type of the current value; strings for anything not numeric or boolean. */
    public ValueType getValueType() {
        Object data = this.data;
        if (data instanceof Integer) {
            return ValueType.TypeInteger;
        }
        if (data instanceof Long) {
            return ValueType.TypeLong;
        }
        if (data instanceof Double || data instanceof Float) {
            return ValueType.TypeDouble;
        }
        if (data instanceof Boolean) {
            return ValueType.TypeBoolean;
        }
        return ValueType.TypeString;
    }
}
