/*
 * Collector that reports the running app's package name, read from the application context held by
 * AppContextHolder, under the APP_ID collector type.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.content.pm.ApplicationInfo;

import java.util.Locale;

public final class AppIdCollector extends BaseCollector {

  public AppIdCollector( IntHolder intHolder, CollectorConfig config)
  {
    super( intHolder,config);

  }


  @Override
  public final CollectorTypes getType() {
    return CollectorIds.APP_ID;
  }


  @Override
  public final Object collect() {

    String field = null;
    Locale userLocale = Locale.US;

    ApplicationInfo applicationInfo = AppContextHolder.getInstance().getContext().getApplicationInfo();
    // Without an ApplicationInfo the error is logged and null is returned as the collected value.
    if (applicationInfo != null) {
      field = applicationInfo.packageName;
    } else {
      Logger2.error("ApplicationInfo is null");
    }
    Logger2.debug("Collectors > App id : " + field);
    return field;
  }
}
