/*
 * Merges a bundle of default event parameters into the stored defaults and sends the result to the
 * measurement service. Entries with unsupported value types or reserved names are logged and
 * skipped, null values delete their key, and other values are written if they pass validation. The
 * result is cut to a version-dependent limit, saved, and queued as an UploadTask with current
 * consent settings. A null bundle instead replaces the stored defaults with an empty bundle.
 */
package com.raltevo.android.vhbuildertools.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzo;

import java.util.Iterator;
import java.util.TreeSet;

public final class DefaultParamsTask implements Runnable {

    public final AppMeasurementImpl service;
    public final Bundle defaultParams;

    public DefaultParamsTask(AppMeasurementImpl service, Bundle defaultParams) {
        this.service = service;
        this.defaultParams = defaultParams;
    }

    @Override
    public final void run() {
        AppMeasurementImpl service = this.service;
        Bundle bundle = defaultParams;
        if (bundle != null) {
            // Starts from the defaults already stored, so keys not named in the incoming bundle
            // are kept.
            Bundle params = service.getParamStore().defaultParamsStore.get();
            Iterator<String> iterator = bundle.keySet().iterator();
            ClientErrorListener errorListener;
            AppContext appContext;
            while (true) {
                boolean hasNext = iterator.hasNext();
                errorListener = service.errorListener;
                appContext = service.appContext;
                if (!hasNext) {
                    break;
                }
                String str = iterator.next();
                Object obj = bundle.get(str);
                // Only String, Long and Double values, or null, get past this check; anything
                // else, such as an Integer, is rejected.
                if (obj != null && !(obj instanceof String) && !(obj instanceof Long) && !(obj instanceof Double)) {
                    service.getUtils();
                    if (MeasurementUtils.isValidType(obj)) {
                        service.getUtils();
                        MeasurementUtils.sendErrorEvent(errorListener, null, 27, null, null, 0);
                    }
                    service.getLogger().errorLog.logWithValue(str, obj, "Invalid default event parameter type. Name, value");
                    continue;
                }
                if (MeasurementUtils.isReservedName(str)) {
                    service.getLogger().errorLog.logWithName(str, "Invalid default event parameter name. Name");
                    continue;
                }
                // A null value is how a caller deletes one stored default.
                if (obj == null) {
                    params.remove(str);
                    continue;
                }
                // Values rejected by isValidEventParam, checked against the maximum length from
                // settings, are dropped without further action here.
                if (service.getUtils().isValidEventParam("param", str, appContext.settings.getMaxLength(null, false), obj)) {
                    service.getUtils().putValue(params, str, obj);
                }
            }
            service.getUtils();
            int i;
            // Settings at or above version 201500000 allow 100 defaults; older ones allow 25.
            if (appContext.settings.getVersionInfo().isAtLeast(201500000)) {
                i = 100;
            } else {
                i = 25;
            }
            if (params.size() > i) {
                // Keep only the first keys in sorted order, up to the limit
                int i2 = 0;
                // Iterating a sorted copy allows removal from the bundle mid-loop and keeps the
                // first names in natural string order: with a limit of 25 and 30 keys, the last 5
                // sorted names are removed.
                for (String str2 : new TreeSet<>(params.keySet())) {
                    if (++i2 > i) {
                        params.remove(str2);
                    }
                }
                service.getUtils();
                MeasurementUtils.sendErrorEvent(errorListener, null, 26, null, null, 0);
                service.getLogger().errorLog.log("Too many default event parameters set. Discarding beyond event parameter limit");
            }
            service.getParamStore().defaultParamsStore.set(params);
            MeasurementServiceManager serviceManager = appContext.getServiceManager();
            serviceManager.assertWorker();
            serviceManager.assertNotStopped();
            zzo buildConsentSettings = serviceManager.buildConsentSettings(false);
            serviceManager.submitTask(new UploadTask(serviceManager, buildConsentSettings, params));
            return;
        }
        DiagnosticsLogger paramStore = service.getParamStore();
        Bundle bundle2 = new Bundle();
        paramStore.defaultParamsStore.set(bundle2);
    }
}
