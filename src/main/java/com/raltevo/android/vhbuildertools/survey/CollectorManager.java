/*
 * Keeps one shared set of collectors and sorts them into three lists: periodic collectors that run
 * on a frequency holder, event-driven features, and user-set parameters. The constructor builds
 * every collector, fills the lists and then registers itself with the lifecycle tracker as a
 * permission callback. A grant starts tracking and collecting across the lists, and a denial stops
 * them. Static helpers lay remote settings over a collector's defaults. Other code can read a
 * single collector's value by name through reflection, or fetch stored custom parameters coerced
 * to their declared types.
 */
package com.raltevo.android.vhbuildertools.survey;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;

public final class CollectorManager implements PermissionCallback {
    /**
     * Set lazily by getInstance and reused after that.
     */
    public static CollectorManager instance;
    /**
     * Periodic collectors; onGranted, resetCollectors and cancelCallbacks cast every entry to
     * BaseCollector, so only such instances may be added.
     */
    public final ArrayList collectors = new ArrayList<>();
    /**
     * Event-driven collectors; every entry is cast to BaseFeature when tracking starts, stops or
     * is reset.
     */
    public final ArrayList eventCollectors = new ArrayList<>();
    public boolean initialized;
    /**
     * User-supplied parameters; resetCollectors casts every entry to BaseParam to clear its active
     * flag.
     */
    public final ArrayList userCollectors = new ArrayList<>();
    /**
     * Each periodic collector starts with a fresh frequency holder built from its type's default
     * frequency. Field initializers run before the constructor body, so all of these exist when
     * the lists are filled.
     */
    public final DeviceModelCollector deviceModelCollector = new DeviceModelCollector(createIntHolder(CollectorTypes.DEVICE_MODEL.frequency), CollectorConfig.DeviceModel);
    public final ResolutionCollector deviceResolutionCollector = new ResolutionCollector(createIntHolder(CollectorTypes.DEVICE_RESOLUTION.frequency), CollectorConfig.DeviceResolution);
    public final DeviceUsedMemoryCollector deviceUsedMemoryCollector = new DeviceUsedMemoryCollector(createIntHolder(CollectorTypes.DEVICE_USED_MEMORY.frequency), CollectorConfig.DeviceUsedMemory);
    public final MemoryCollector deviceFreeMemoryCollector = new MemoryCollector(createIntHolder(CollectorTypes.DEVICE_FREE_MEMORY.frequency), CollectorConfig.DeviceFreeMemoryCollector);
    public final FreeMemoryCollector deviceUsedDiskSpaceCollector = new FreeMemoryCollector(createIntHolder(CollectorTypes.DEVICE_USED_DISK_SPACE.frequency), CollectorConfig.DeviceUsedDiskSpace);
    public final DeviceFreeDiskSpaceCollector deviceFreeDiskSpaceCollector = new DeviceFreeDiskSpaceCollector(createIntHolder(CollectorTypes.DEVICE_FREE_DISK_SPACE.frequency), CollectorConfig.DeviceFreeDiskSpace);
    public final OsNameCollector osNameCollector = new OsNameCollector(createIntHolder(CollectorTypes.OS_NAME.frequency), CollectorConfig.OsName);
    public final OsVersionCollector osVersionCollector = new OsVersionCollector(createIntHolder(CollectorTypes.OS_VERSION.frequency), CollectorConfig.OsVersion);
    public final NetworkProviderCollector networkProviderCollector = new NetworkProviderCollector(createIntHolder(CollectorTypes.NETWORK_PROVIDER.frequency), CollectorConfig.NetworkProvider);
    public final NetworkCarrierCollector networkCarrierCollector = new NetworkCarrierCollector(createIntHolder(CollectorTypes.NETWORK_CARRIER.frequency), CollectorConfig.NetworkCarrier);
    public final LanguageCollector languageCollector = new LanguageCollector(createIntHolder(CollectorTypes.LANGUAGE.frequency), CollectorConfig.Language);
    public final TimezoneCollector timezoneCollector = new TimezoneCollector(createIntHolder(CollectorTypes.TIMEZONE.frequency), CollectorConfig.Timezone);
    public final IpAddressCollector ipCollector = new IpAddressCollector(createIntHolder(CollectorTypes.IP.frequency), CollectorConfig.IP);
    /**
     * Collectors built from a config alone have no frequency holder; they go into the event or
     * user lists rather than the periodic one.
     */
    public final PowerTypeCollector powerTypeCollector = new PowerTypeCollector(CollectorConfig.PowerType);
    public final BatteryPercentageCollector batteryPercentageCollector = new BatteryPercentageCollector(CollectorConfig.BatteryPercentage);
    public final OrientationCollector orientationCollector = new OrientationCollector(CollectorConfig.Orientation);
    public final DeviceIdCollector deviceIdCollector = new DeviceIdCollector(createIntHolder(CollectorTypes.DEVICE_ID.frequency), CollectorConfig.DeviceId);
    public final UserIdCollector userIdCollector = new UserIdCollector(CollectorConfig.UserId);
    public final PlaceholderTask userNameCollector = new PlaceholderTask(CollectorConfig.UserName);
    public final PromptDefaults userEmailCollector = new PromptDefaults(CollectorConfig.UserEmail);
    public final CustomParamsSetter customParametersCollector = new CustomParamsSetter(CollectorConfig.CustomParameters);
    public final AppNameCollector appNameCollector = new AppNameCollector(createIntHolder(CollectorTypes.APP_NAME.frequency), CollectorConfig.AppName);
    public final AppIdCollector appIdCollector = new AppIdCollector(createIntHolder(CollectorTypes.APP_ID.frequency), CollectorConfig.AppId);
    public final AppVersionCollector appVersionCollector = new AppVersionCollector(createIntHolder(CollectorTypes.APP_VERSION.frequency), CollectorConfig.AppVersion);
    public final SdkVersionCollector sdkVersionCollector = new SdkVersionCollector(createIntHolder(CollectorTypes.SDK_VERSION.frequency), CollectorConfig.SdkVersion);
    public final SessionCalculatedPercentageCollector sessionCalculatedPercentageCollector = new SessionCalculatedPercentageCollector(createIntHolder(CollectorTypes.SESSION_CALCULATED_PERCENTAGE.frequency), CollectorConfig.SessionCalculatedPercentage);
    public final SessionStartedModule sessionNumberCollector = new SessionStartedModule(CollectorConfig.SessionNumber);
    public final SessionStartFeature sessionIdCollector = new SessionStartFeature(CollectorConfig.SessionId);
    public final DeclineTimestampCollector lastDeclineTimestampCollector = new DeclineTimestampCollector(CollectorConfig.LastDeclineTimestamp);
    public final LastSubmitTimestampFeature lastSubmitTimestampCollector = new LastSubmitTimestampFeature(CollectorConfig.LastSubmitTimestamp);
    public final DeviceVendorCollector deviceVendorCollector = new DeviceVendorCollector(createIntHolder(CollectorTypes.DEVICE_VENDOR.frequency), CollectorConfig.DeviceVendor);
    public final InvitationDisplayedCollector invitationDisplayedCollector = new InvitationDisplayedCollector(CollectorConfig.InvitationDisplayed);
    public final InterceptEnabledCollector interceptEnabledCollector = new InterceptEnabledCollector(CollectorConfig.InterceptEnabled);
    public final InterceptDisabledCollector interceptDisabledCollector = new InterceptDisabledCollector(CollectorConfig.InterceptDisabled);
    public final PropertyIdCollector propertyIdCollector = new PropertyIdCollector(CollectorConfig.PropertyId);
    public final TimeInBackgroundCollector timeInBackgroundCollector = new TimeInBackgroundCollector(CollectorConfig.TimeInBackground);
    public final TimeInForegroundCollector timeInForegroundCollector = new TimeInForegroundCollector(CollectorConfig.TimeInForeground);
    /**
     * These are assigned in the constructor instead of inline, but still before any list is
     * filled.
     */
    public final NpsCollectorModule npsCollector;
    public final CsatCollector csatCollector;
    public final AppRatingLastDeclineTimestampCollector appRatingLastDeclineTimestampCollector;
    public final PromptDisplayedCollector promptDisplayedCollector;
    public final AppRatingCollector appRatingLastAcceptedTimestampCollector;
    public final SdkAnalyticsVersionCollector sdkAnalyticsVersionCollector;
    public final SdkFrameworkCollector sdkFrameworkCollector;
    public final AppRatingLastTriggerTimestampCollector appRatingLastTriggerTimestampCollector;
    public final IsOcqUserSetCollector isOcqUserSetCollector;
    public final IsOcqRulesValidCollector isOcqRulesValidCollector;
    public final SessionPercentageSampledEventsCollector sessionPercentageSampledEventsCollector;
    public final IsSessionSampledEventsCollector isSessionSampledEventsCollector;

    /**
     * Private, so instances come only from getInstance.
     */
    private CollectorManager() {
        NetworkCarrierCollector networkCarrierCollector = this.networkCarrierCollector;
        LanguageCollector languageCollector = this.languageCollector;
        TimezoneCollector timezoneCollector = this.timezoneCollector;
        IpAddressCollector ipAddressCollector = this.ipCollector;
        NetworkProviderCollector networkProviderCollector = this.networkProviderCollector;
        OsVersionCollector osVersionCollector = this.osVersionCollector;
        OsNameCollector osNameCollector = this.osNameCollector;
        DeviceIdCollector deviceIdCollector = this.deviceIdCollector;
        DeviceFreeDiskSpaceCollector deviceFreeDiskSpaceCollector = this.deviceFreeDiskSpaceCollector;
        FreeMemoryCollector freeMemoryCollector = this.deviceUsedDiskSpaceCollector;
        MemoryCollector memoryCollector = this.deviceFreeMemoryCollector;
        DeviceUsedMemoryCollector deviceUsedMemoryCollector = this.deviceUsedMemoryCollector;
        AppNameCollector appNameCollector = this.appNameCollector;
        AppIdCollector appIdCollector = this.appIdCollector;
        AppVersionCollector appVersionCollector = this.appVersionCollector;
        SdkVersionCollector sdkVersionCollector = this.sdkVersionCollector;
        SessionCalculatedPercentageCollector sessionCalculatedPercentageCollector = this.sessionCalculatedPercentageCollector;
        ResolutionCollector resolutionCollector = this.deviceResolutionCollector;
        ArrayList arrayList = this.collectors;
        DeviceModelCollector deviceModelCollector = this.deviceModelCollector;
        DeviceVendorCollector deviceVendorCollector = this.deviceVendorCollector;
        TimeInBackgroundCollector timeInBackgroundCollector = this.timeInBackgroundCollector;
        TimeInForegroundCollector timeInForegroundCollector = this.timeInForegroundCollector;
        // The time-in-background and time-in-foreground collectors are enabled here and placed in
        // no list. resetCollectors, onGranted and cancelCallbacks therefore never affect them.
        timeInBackgroundCollector.setEnabled(true);
        timeInForegroundCollector.setEnabled(true);
        this.npsCollector = new NpsCollectorModule(CollectorConfig.NPS);
        this.csatCollector = new CsatCollector(CollectorConfig.CSAT);
        this.appRatingLastDeclineTimestampCollector = new AppRatingLastDeclineTimestampCollector(CollectorConfig.AppRatingLastDeclineTimestamp);
        this.promptDisplayedCollector = new PromptDisplayedCollector(CollectorConfig.PromptDisplayed);
        this.appRatingLastAcceptedTimestampCollector = new AppRatingCollector(CollectorConfig.AppRatingLastAcceptedTimestamp);
        this.sdkAnalyticsVersionCollector = new SdkAnalyticsVersionCollector(CollectorConfig.SDKAnalyticsVersion);
        this.sdkFrameworkCollector = new SdkFrameworkCollector(CollectorConfig.SDKFramework);
        this.appRatingLastTriggerTimestampCollector = new AppRatingLastTriggerTimestampCollector(CollectorConfig.AppRatingLastTriggerTimestamp);
        this.isOcqUserSetCollector = new IsOcqUserSetCollector(CollectorConfig.IsOCQUserSet);
        this.isOcqRulesValidCollector = new IsOcqRulesValidCollector(CollectorConfig.IsOCQRulesValid);
        this.sessionPercentageSampledEventsCollector = new SessionPercentageSampledEventsCollector(CollectorConfig.SessionPercentageSampledEvents);
        this.isSessionSampledEventsCollector = new IsSessionSampledEventsCollector(CollectorConfig.IsSessionSampledEvents);
        // Parameters set by the host app or the SDK itself, as opposed to measured values.
        this.userCollectors.add(this.userIdCollector);
        this.userCollectors.add(this.userEmailCollector);
        this.userCollectors.add(this.userNameCollector);
        this.userCollectors.add(this.customParametersCollector);
        this.userCollectors.add(this.interceptEnabledCollector);
        this.userCollectors.add(this.interceptDisabledCollector);
        this.userCollectors.add(this.sdkAnalyticsVersionCollector);
        this.userCollectors.add(this.sessionPercentageSampledEventsCollector);
        this.userCollectors.add(this.isSessionSampledEventsCollector);
        this.userCollectors.add(this.sdkFrameworkCollector);
        // Features driven by app events such as prompts, submissions, sessions and battery or
        // orientation changes.
        this.eventCollectors.add(this.powerTypeCollector);
        this.eventCollectors.add(this.batteryPercentageCollector);
        this.eventCollectors.add(this.orientationCollector);
        this.eventCollectors.add(this.lastDeclineTimestampCollector);
        this.eventCollectors.add(this.lastSubmitTimestampCollector);
        this.eventCollectors.add(this.sessionNumberCollector);
        this.eventCollectors.add(this.sessionIdCollector);
        this.eventCollectors.add(this.invitationDisplayedCollector);
        this.eventCollectors.add(this.propertyIdCollector);
        this.eventCollectors.add(this.npsCollector);
        this.eventCollectors.add(this.csatCollector);
        this.eventCollectors.add(this.appRatingLastDeclineTimestampCollector);
        this.eventCollectors.add(this.promptDisplayedCollector);
        this.eventCollectors.add(this.appRatingLastAcceptedTimestampCollector);
        this.eventCollectors.add(this.appRatingLastTriggerTimestampCollector);
        this.eventCollectors.add(this.isOcqUserSetCollector);
        this.eventCollectors.add(this.isOcqRulesValidCollector);
        // Periodic device, OS, network, app and session collectors; this order is the order in
        // which onGranted starts them.
        arrayList.add(deviceModelCollector);
        arrayList.add(resolutionCollector);
        arrayList.add(deviceUsedMemoryCollector);
        arrayList.add(memoryCollector);
        arrayList.add(freeMemoryCollector);
        arrayList.add(deviceFreeDiskSpaceCollector);
        arrayList.add(osNameCollector);
        arrayList.add(osVersionCollector);
        arrayList.add(networkProviderCollector);
        arrayList.add(networkCarrierCollector);
        arrayList.add(languageCollector);
        arrayList.add(timezoneCollector);
        arrayList.add(ipAddressCollector);
        arrayList.add(deviceIdCollector);
        arrayList.add(appNameCollector);
        arrayList.add(appIdCollector);
        arrayList.add(appVersionCollector);
        arrayList.add(sdkVersionCollector);
        arrayList.add(sessionCalculatedPercentageCollector);
        arrayList.add(deviceVendorCollector);
        // Registration comes after all three lists are filled, so any later onGranted or onDenied
        // works on complete lists.
        LifecycleTracker.getInstance().addListener(this);
    }

    /**
     * Returns null until AppContextHolder has an application; once created, the same instance is
     * returned on every call.
     */
    public static CollectorManager getInstance() {
        if (instance == null && AppContextHolder.getInstance().application != null) {
            instance = new CollectorManager();
        }
        return instance;
    }

    /**
     * Unboxes the frequency; a null Integer throws NullPointerException here.
     */
    public static IntHolder createIntHolder(Integer num) {
        return new IntHolder(num.intValue());
    }

    /**
     * Lays settings over a collector. Null settings fall back to the collector's own defaults, and
     * each null field leaves the current value as it is. Frequency is not applied here, unlike
     * applyFullConfig.
     */
    public static void applyBaseConfig(PromptSettings promptSettings, Collector collector) {
        if (promptSettings == null) {
            promptSettings = collector.getDefaultParams();
        }
        EventScope lifetime = promptSettings.lifetime;
        if (lifetime != null) {
            collector.lifetime = lifetime;
        }
        Boolean enabled = promptSettings.enabled;
        if (enabled != null) {
            collector.setEnabled(enabled);
        }
    }

    /**
     * Like applyBaseConfig but also replaces the frequency holder. For example, settings with
     * frequency 30, lifetime null and enabled false give the collector a new holder of 30, keep
     * its lifetime and disable it.
     */
    public static void applyFullConfig(PromptSettings promptSettings, BaseCollector baseCollector) {
        if (promptSettings == null) {
            promptSettings = baseCollector.getDefaultParams();
        }
        Integer frequency = promptSettings.frequency;
        if (frequency != null) {
            baseCollector.frequency = new IntHolder(frequency.intValue());
        }
        EventScope lifetime = promptSettings.lifetime;
        if (lifetime != null) {
            baseCollector.lifetime = lifetime;
        }
        Boolean enabled = promptSettings.enabled;
        if (enabled != null) {
            baseCollector.setEnabled(enabled);
        }
    }

    /**
     * Only fields declared in this class whose names end in "Collector" can be reached. An empty
     * name, a missing field or a field that is not a Collector throws inside the try, which logs
     * the error and returns null.
     */
    public final Object getCollectorValue(String str) {
        try {
            // Resolves the collector field by name, e.g. "AppName" -> appNameCollector.
            String fieldName = str.replaceFirst(String.valueOf(str.charAt(0)), String.valueOf(str.toLowerCase().charAt(0)));
            Collector collector = (Collector) CollectorManager.class.getDeclaredField(fieldName + "Collector").get(this);
            // Reached when the field exists but holds null.
            if (collector == null) {
                return null;
            }
            return collector.getValue();
        } catch (Exception e) {
            Logger2.error(e.getMessage());
            return null;
        }
    }

    /**
     * Reads the stored custom-parameter array, parses each entry and then coerces each value to
     * its declared type. The result is never null and is empty when nothing is stored.
     */
    public final ArrayList getCustomParameters() {
        ModelParser.getInstance();
        ConfigManager.getInstance();
        StorageKey field = StorageKey.CUSTOM_PARAMETERS;
        JSONArray array = ConfigManager.getArray(field);
        ArrayList<CustomParameter> parameters;
        if (array != null) {
            parameters = new ArrayList<>();
            int i = 0;
            // A malformed entry ends parsing at that point; the entries already parsed are kept
            // and later ones are dropped.
            while (i < array.length()) {
                try {
                    parameters.add(new CustomParameter(array.getJSONObject(i)));
                    i++;
                } catch (JSONException e) {
                    Logger2.error(e.getMessage());
                    break;
                }
            }
        } else {
            parameters = null;
        }
        ArrayList<CustomParameter> result = new ArrayList<>();
        if (parameters != null) {
            for (CustomParameter parameter : parameters) {
                // Null entries and entries with no type are left out of the result.
                if (parameter == null) {
                    continue;
                }
                ParameterType type = parameter.type;
                if (type == null) {
                    continue;
                }
                // Coerce the stored value to its declared type.
                Object value = parameter.value;
                // A TypeNull parameter keeps its value unchanged. Numeric types parse the value's
                // string form, so a non-numeric value throws NumberFormatException out of this
                // method.
                if (type != ParameterType.TypeNull) {
                    if (type == ParameterType.TypeString) {
                        value = value.toString();
                    } else if (type == ParameterType.TypeInteger) {
                        // Parses as double, truncates to long, then narrows to int. "3.9" becomes
                        // 3, while 3000000000 wraps to -1294967296.
                        value = (int) Double.valueOf(String.valueOf(value)).longValue();
                    } else if (type == ParameterType.TypeLong) {
                        value = Double.valueOf(String.valueOf(value)).longValue();
                    } else if (type == ParameterType.TypeDouble) {
                        value = Double.valueOf(String.valueOf(value));
                    } else if (type == ParameterType.TypeFloat) {
                        value = Float.valueOf(String.valueOf(value));
                    } else if (type == ParameterType.TypeBoolean) {
                        String text = String.valueOf(value);
                        // Accepts "true" or "1" and "false" or "0" in any case; anything else,
                        // such as "yes", becomes null.
                        if (text.equalsIgnoreCase("true") || text.equalsIgnoreCase("1")) {
                            value = Boolean.TRUE;
                        } else if (text.equalsIgnoreCase("false") || text.equalsIgnoreCase("0")) {
                            value = Boolean.FALSE;
                        } else {
                            value = null;
                        }
                    } else {
                        // Unrecognised types get a null value but are still returned.
                        value = null;
                    }
                }
                // The coerced value is written back into the parsed parameter object itself.
                parameter.value = value;
                result.add(parameter);
            }
        }
        return result;
    }

    /**
     * A denial stops features and drops pending collection callbacks but leaves enabled flags as
     * they are.
     */
    @Override
    public final void onDenied() {
        cancelCallbacks();
    }

    /**
     * Event features start tracking before the periodic collectors start collecting.
     */
    @Override
    public final void onGranted() {
        Iterator it = this.eventCollectors.iterator();
        while (it.hasNext()) {
            ((BaseFeature) it.next()).startTracking();
        }
        Iterator it2 = this.collectors.iterator();
        while (it2.hasNext()) {
            ((BaseCollector) it2.next()).startCollecting();
        }
    }

    /**
     * Disables every listed feature and collector and marks user parameters inactive. It does not
     * remove callbacks that are already scheduled; cancelCallbacks does that.
     */
    public final void resetCollectors() {
        Iterator it = this.eventCollectors.iterator();
        while (it.hasNext()) {
            ((BaseFeature) it.next()).setEnabled(false);
        }
        Iterator it2 = this.collectors.iterator();
        while (it2.hasNext()) {
            ((BaseCollector) it2.next()).setEnabled(false);
        }
        Iterator it3 = this.userCollectors.iterator();
        while (it3.hasNext()) {
            ((BaseParam) it3.next()).active = false;
        }
    }

    /**
     * Stops tracking for each feature and removes each collector's pending collect task from its
     * handler, without changing enabled flags.
     */
    public final void cancelCallbacks() {
        Iterator it = this.eventCollectors.iterator();
        while (it.hasNext()) {
            ((BaseFeature) it.next()).stopTracking();
        }
        Iterator it2 = this.collectors.iterator();
        while (it2.hasNext()) {
            BaseCollector baseCollector = (BaseCollector) it2.next();
            baseCollector.handler.removeCallbacks(baseCollector.collectTask);
        }
    }
}
