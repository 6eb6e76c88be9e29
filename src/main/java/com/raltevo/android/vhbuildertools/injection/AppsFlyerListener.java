/*
 * Attribution callbacks that feed application state and logs. An app-open attribution stores its
 * map on the application and sets consentGranted to TRUE. An attribution failure logs and sets
 * consentGranted to FALSE only while it is still unset. The two conversion-data callbacks only
 * log.
 */
package com.raltevo.android.vhbuildertools.injection;

import com.appsflyer.AppsFlyerConversionListener;
import com.raltevo.android.vhbuildertools.logging.Log;
import com.raltevo.android.vhbuildertools.logging.Logger;
import com.raltevo.android.vhbuildertools.text.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import kotlin.Unit;

import uk.co.ralvavio.nbrownapp.MainApplication;

public final class AppsFlyerListener implements AppsFlyerConversionListener {
    public final MainApplication application;

    public AppsFlyerListener(MainApplication mainApplication) {
        this.application = mainApplication;
    }

    @Override
    public final void onAppOpenAttribution(Map<String, String> map) {
        // Runs before the null check, so a null map is stored as well, and consentGranted becomes
        // TRUE even then, replacing any earlier FALSE.
        this.application.cachedConfigs = map;
        this.application.consentGranted = Boolean.TRUE;
        if (map != null) {
            // Each entry is logged at debug level as key = value; a null map logs nothing here.
            Collection<Unit> collection = new ArrayList<>(map.size());
            for (Map.Entry<String, String> next : map.entrySet()) {
                Logger logger = Log.LOGGER;
                String key = next.getKey();
                String value = next.getValue();
                logger.debug("appsflyer onAppOpen_attribute: " + key + " = " + value);
                collection.add(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final void onAttributionFailure(String error) {
        Log.LOGGER.error(StringUtils.concat("appsflyer error onAttributionFailure :  ", error));
        MainApplication mainApplication = this.application;
        // Keeping any non-null value means a TRUE set by an earlier app-open attribution survives
        // a later failure.
        if (mainApplication.consentGranted == null) {
            mainApplication.consentGranted = Boolean.FALSE;
        }
    }

    @Override
    public final void onConversionDataFail(String error) {
        // Only logs the error; no application state changes on this path.
        Log.LOGGER.error(StringUtils.concat("appsflyer onConversionDataFail error onAttributionFailure A:  ", error));
    }

    @Override
    public final void onConversionDataSuccess(Map<String, Object> map) {
        // As on the app-open path, a null map is skipped and each entry goes to the info log
        // instead of debug.
        if (map != null) {
            Collection<Unit> collection = new ArrayList<>(map.size());
            for (Map.Entry<String, Object> next : map.entrySet()) {
                Logger logger = Log.LOGGER;
                String key = next.getKey();
                Object value = next.getValue();
                logger.info("appsflyer onConversionDataSuccess conversion_attribute:  " + key + " = " + value);
                collection.add(Unit.INSTANCE);
            }
        }
    }
}
