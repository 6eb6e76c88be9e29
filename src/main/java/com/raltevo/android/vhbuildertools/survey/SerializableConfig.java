/*
 * SDK exception built from an error type, whose code and description come from ErrorType's
 * lookups.
 */
package com.raltevo.android.vhbuildertools.survey;

import java.io.Serializable;

public final class SerializableConfig extends SdkException implements Serializable {
    public SerializableConfig(ErrorType errorType) {
        super(ErrorType.getCode(errorType), ErrorType.getDescription(errorType));
    }
}
