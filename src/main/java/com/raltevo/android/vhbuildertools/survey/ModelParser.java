package com.raltevo.android.vhbuildertools.survey;

/** Shared entry to the SDK's stored models, made once before they are read. */
public final class ModelParser {
    private static ModelParser instance;

    private ModelParser() {
    }

    public static ModelParser getInstance() {
        if (instance == null) {
            instance = new ModelParser();
        }
        return instance;
    }
}
