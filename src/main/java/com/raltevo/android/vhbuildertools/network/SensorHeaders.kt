/*
 * Fills the caller's map with request headers: always the SensorDataProvider string under
 * X-acf-sensor-data, and, when asked, a User-Agent. That agent is built from the app name, a fixed
 * version, the Android release and the device model. Existing entries under these keys are
 * overwritten.
 */
package com.raltevo.android.vhbuildertools.network

import android.os.Build

import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.sensordata.SensorDataProvider

object SensorHeaders {

    fun addHeaders(headerMap: HashMap<String, String>, includeUserAgent: Boolean) {
        val jsonString = SensorDataProvider.getSensorData()
        if (includeUserAgent) {
            val appInfo = AppContextHolder.getApplication().applicationContext
            val appName = appInfo.getString(StringResources.app_name)
            val userAgentString = "Android ${Build.VERSION.RELEASE}; Build/${Build.MODEL}"
            headerMap["User-Agent"] = "$appName/6.0.4 ($userAgentString)"
        }
        headerMap["X-acf-sensor-data"] = jsonString
    }
}
