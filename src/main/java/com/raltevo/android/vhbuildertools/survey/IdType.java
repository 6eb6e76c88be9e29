package com.raltevo.android.vhbuildertools.survey;

/** Ids a targeting rule can compare. */
public enum IdType {
    DeviceId,
    OsName,
    PropertyId,
    SessionId
}
