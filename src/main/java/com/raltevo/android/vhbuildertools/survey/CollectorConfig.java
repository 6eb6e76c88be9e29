/*
 * Lists the names of the values the survey SDK collects. Each constant serves as a collector's
 * CollectorConfig, and Collector.getKey reports the collector's value under that constant's name.
 */
package com.raltevo.android.vhbuildertools.survey;

/** Names of the collected values; {@link #getKey} is the name the value is stored and reported under. */
public enum CollectorConfig {
    AppId, AppName, AppRatingLastAcceptedTimestamp, AppRatingLastDeclineTimestamp, AppRatingLastTriggerTimestamp,
    AppVersion, BatteryPercentage, CSAT, CustomParameters, DeviceFreeDiskSpace, DeviceFreeMemoryCollector, DeviceId,
    DeviceModel, DeviceResolution, DeviceUsedDiskSpace, DeviceUsedMemory, DeviceVendor, IP, InterceptDisabled,
    InterceptEnabled, InvitationDisplayed, IsOCQRulesValid, IsOCQUserSet, IsSessionSampledEvents, Language,
    LastDeclineTimestamp, LastSubmitTimestamp, NPS, NetworkCarrier, NetworkProvider, Orientation, OsName, OsVersion,
    PowerType, PromptDisplayed, PropertyId, SDKAnalyticsVersion, SDKFramework, SdkVersion, SessionCalculatedPercentage,
    SessionId, SessionNumber, SessionPercentageSampledEvents, TimeInBackground, TimeInForeground, Timezone, UserEmail,
    UserId, UserName;

    /**
     * The key is the constant's exact declared name, so DeviceModel gives "DeviceModel". Renaming
     * a constant changes the key its value is stored and reported under.
     */
    public String getKey() {
        return name();
    }
}
