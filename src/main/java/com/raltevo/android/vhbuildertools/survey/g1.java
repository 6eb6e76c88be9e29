package com.raltevo.android.vhbuildertools.survey;

/** An SDK error built from its {@link ErrorType}; {@link #b} is its "(code) text" description. */
public final class g1 extends SdkException {
    public g1(ErrorType errorType) {
        super(ErrorType.getCode(errorType), ErrorType.getDescription(errorType));
    }

    public String b() {
        return getDescription();
    }
}
