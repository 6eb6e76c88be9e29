/*
 * Gives a stable device identifier: getDeviceId reads it from the SafetyNetBff preferences file,
 * and if it is absent, it creates and saves a random UUID.
 */
package com.raltevo.android.vhbuildertools.storage

import uk.co.ralvavio.nbrownapp.MainApplication
import java.util.UUID

object DeviceIdStore {
    
    fun getDeviceId(): String {
        val context = MainApplication.getContext().applicationContext
        var deviceId = PrefsHelper.getString(context, "SafetyNetBff", "deviceId", null)
        
        // Only the first call, or a call after the key is cleared, creates a new id.
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString()
            val saveContext = MainApplication.getContext().applicationContext
            PrefsHelper.putString2(saveContext, "SafetyNetBff", "deviceId", deviceId)
        }
        
        return deviceId!!
    }
}
