/*
 * When the in-app messaging config flag is on and the value is above zero, it gets Firebase's
 * in-app messaging component and sends the bag_redirect trigger to its programmatic trigger's
 * subscriber.
 */
package com.raltevo.android.vhbuildertools.mainscreen

import androidx.lifecycle.Observer
import com.raltevo.android.vhbuildertools.config.ConfigReader
import com.raltevo.android.vhbuildertools.inappmessaging.InAppMessagingComponent
import com.raltevo.android.vhbuildertools.messaging.Logger
import com.raltevo.android.vhbuildertools.productrepository.AppContextHolder
import com.raltevo.android.vhbuildertools.triggers.TriggerHandler
import com.google.firebase.FirebaseApp

class InAppMessageObserver : Observer<Int?> {
    
    override fun onChanged(value: Int?) {
        if (ConfigReader.getBoolean(AppContextHolder.current, "inAppMessaging_enabled")) {
            // A null value throws here when the flag is on; when the flag is off, nulls are never
            // read.
            if (value!! > 0) {
                val firebaseComponent = FirebaseApp.getInstance()
                    .get(InAppMessagingComponent::class.java) as InAppMessagingComponent
                
                val programmaticTrigger = firebaseComponent.programmaticTrigger
                Logger.log("Programmatically trigger: bag_redirect")
                (programmaticTrigger.emitter.subscriber as TriggerHandler).handle("bag_redirect")
            }
        }
    }
}
