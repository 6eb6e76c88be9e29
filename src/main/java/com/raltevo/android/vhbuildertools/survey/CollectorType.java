package com.raltevo.android.vhbuildertools.survey;

/** A collector kind, carrying the default settings its collectors start with. */
public class CollectorType {
    public final PromptSettings settings;

    public CollectorType(PromptSettings settings) {
        this.settings = settings;
    }
}
