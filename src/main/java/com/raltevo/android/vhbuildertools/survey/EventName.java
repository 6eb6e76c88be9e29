package com.raltevo.android.vhbuildertools.survey;

/** SDK calls whose analytics event waits until analytics is ready. */
public enum EventName {
    setCustomParameter,
    setUserId,
    setUserEmail,
    setUserName
}
