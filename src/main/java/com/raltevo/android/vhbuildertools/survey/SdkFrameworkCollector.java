/*
 * Parameter holding the framework type the SDK runs under, with its defaults taken from the SDK
 * framework collector type.
 */
package com.raltevo.android.vhbuildertools.survey;

import java.util.Locale;

public final class SdkFrameworkCollector extends BaseParam {
    public SdkFrameworkCollector(CollectorConfig config) {
        super(config);
    }

    @Override
    public final PromptSettings getDefaultParams() {
        return CollectorTypes.SDK_FRAMEWORK;
    }

    // Values are set only through setSdkFramework.
    @Override
    public final void setValue(Object obj) {
        throw null;
    }

    /**
     * Stores the value through the base setter, not the overridden one. A null argument is stored
     * first and then throws NullPointerException at toString.
     */
    public final void setSdkFramework(FrameworkType sdkFramework) {
        super.setValue(sdkFramework);
        Locale locale = Locale.US;
        Logger2.debug("Collectors > set SDK Framework : " + sdkFramework.toString());
    }
}
