package com.raltevo.android.vhbuildertools.inappmessaging

import com.raltevo.android.vhbuildertools.triggers.TriggerHandler
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar

/**
 * Stand-in for Firebase In-App Messaging (the SDK is not served by the registry here): the part
 * the app reaches through `FirebaseApp.get(InAppMessagingComponent::class.java)` to fire a
 * programmatic trigger. There is no campaign server, so no message is shown: the default
 * subscriber keeps the triggers it receives, in order, in [ProgrammaticTrigger.received].
 */
class InAppMessagingComponent {
    val programmaticTrigger = ProgrammaticTrigger()
}

/** The programmatic trigger source: its [emitter] hands each trigger to the current subscriber. */
class ProgrammaticTrigger {
    private val _received = mutableListOf<String>()

    /** The triggers handed to the default subscriber so far, oldest first. */
    val received: List<String>
        get() = synchronized(_received) { _received.toList() }

    val emitter = TriggerEmitter(TriggerHandler { trigger ->
        synchronized(_received) { _received.add(trigger) }
    })
}

/** Holds the trigger listener; [subscriber] can be replaced to receive triggers elsewhere. */
class TriggerEmitter(@Volatile var subscriber: Any?)

/**
 * Registers [InAppMessagingComponent] with Firebase's component runtime, so `FirebaseApp.get`
 * finds it. Firebase discovers registrars from the manifest's ComponentDiscoveryService metadata
 * (`com.google.firebase.components:<this class>` = `com.google.firebase.components.ComponentRegistrar`).
 */
class InAppMessagingRegistrar : ComponentRegistrar {
    override fun getComponents(): List<Component<*>> = listOf(
        Component.builder(InAppMessagingComponent::class.java)
            .factory { InAppMessagingComponent() }
            .build()
    )
}
