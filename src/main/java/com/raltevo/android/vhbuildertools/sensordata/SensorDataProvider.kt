package com.raltevo.android.vhbuildertools.sensordata

import com.cyberfend.cyfsecurity.CYFMonitor

/**
 * The bot-manager sensor data sent with service requests (header `X-acf-sensor-data`), from the
 * Akamai Bot Manager SDK ([CYFMonitor]).
 */
object SensorDataProvider {

    /** The SDK's current sensor data. */
    @JvmStatic
    fun getSensorData(): String = CYFMonitor.getSensorData()
}
