/*
 * Reports an operation's outcome: onSuccess, or onError with a SerializableConfig.
 */
package com.raltevo.android.vhbuildertools.survey;

public interface ActionCallback {
    void onError(SerializableConfig serializableConfig);

    void onSuccess();
}
