package com.raltevo.android.vhbuildertools.survey;

/** Keys of the survey SDK's stored settings; the key text is the constant's name. */
public enum StorageKey {
    ACCESS_TOKEN,
    API_TOKEN,
    CUSTOM_APPEARANCE,
    CUSTOM_PARAMETERS,
    DEVICE_ID,
    IS_BLACKBOX_ENABLED,
    IS_DEBUG_FORM,
    IS_SDK_KILLED,
    LAST_OS_VERSION,
    LAST_SDK_VERSION,
    MISSING_EVENTS,
    MISSING_EVENTS_V2,
    PREVIOUS_ANALYTICS_V2,
    PREVIOUS_SEND_USER_JOURNEY,
    SDK_RECOVER_TIMESTAMP,
    SDK_STATE,
    SESSION_ID,
    SHOULD_CHECK_OS
}
