/*
 * Collector for custom parameters. setCustomParams stores a CustomParameter as the collector's
 * data through the base setValue and logs it. getValueType then derives the reported type from the
 * runtime class of that parameter's value.
 */
package com.raltevo.android.vhbuildertools.survey;

import java.util.Locale;

public final class CustomParamsSetter extends BaseParam {
    public CustomParamsSetter(CollectorConfig collectorConfig) {
        super(collectorConfig);
    }

    @Override
    public final PromptSettings getModuleType() {
        return CollectorTypes.CUSTOM_PARAMETERS;
    }

    /**
     * Null is checked first, so a missing value reports TypeString. Integer, Double, Long and
     * Boolean map to their own types and Float is widened to TypeDouble. Any other class, for
     * example a String or a Short, falls back to TypeString.
     */
    @Override
    public final ValueType getValueType() {
        // Assumes data holds a CustomParameter stored by setCustomParams; any other type fails the
        // cast.
        Object data = this.data;
        if (((CustomParameter) data).value == null) {
            return ValueType.TypeString;
        }
        if (((CustomParameter) data).value instanceof Integer) {
            return ValueType.TypeInteger;
        }
        if (((CustomParameter) data).value instanceof Double) {
            return ValueType.TypeDouble;
        }
        if (((CustomParameter) data).value instanceof Long) {
            return ValueType.TypeLong;
        }
        if (((CustomParameter) data).value instanceof Boolean) {
            return ValueType.TypeBoolean;
        }
        return ((CustomParameter) data).value instanceof Float ? ValueType.TypeDouble : ValueType.TypeString;
    }

    @Override
    public final void setValue(Object obj) {
        throw null;
    }

    public final void setCustomParams(CustomParameter customParameter) {
        // Goes through super.setValue, bypassing this class's own setValue override.
        super.setValue(customParameter);
        Locale locale = Locale.US;
        Logger2.d("Collectors > set custom params: " + customParameter.toString());
    }
}
