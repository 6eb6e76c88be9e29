package com.raltevo.android.vhbuildertools.triggers

/**
 * Stand-in for Firebase In-App Messaging (not served by the registry here): the listener that
 * programmatic triggers are handed to (the real SDK's programmatic contextual-trigger listener).
 */
fun interface TriggerHandler {
    /** Receives one trigger event name, such as "bag_redirect". */
    fun handle(trigger: String)
}
