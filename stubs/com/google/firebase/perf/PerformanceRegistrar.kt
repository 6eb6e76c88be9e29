package com.google.firebase.perf

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.perf.config.ConfigResolver

/**
 * Registers [FirebasePerformance] with Firebase's component runtime, so `FirebasePerformance.getInstance()`
 * answers (the app starts traces around its search and product requests). The library's own registrar needs
 * Firebase Remote Config's component, which is not served here (FirebaseRemoteConfig is a stand-in), so this
 * builds the instance the library makes when it has no Firebase app: collection off, traces inert. The
 * constructor is reached by reflection because its signature names that missing Remote Config class.
 * Discovered from the manifest's ComponentDiscoveryService metadata.
 */
class PerformanceRegistrar : ComponentRegistrar {
    override fun getComponents(): List<Component<*>> = listOf(
        Component.builder(FirebasePerformance::class.java)
            .factory {
                val constructor = FirebasePerformance::class.java.declaredConstructors.single { it.parameterCount == 7 }
                constructor.isAccessible = true
                constructor.newInstance(null, null, null, null, null, ConfigResolver.getInstance(), null) as FirebasePerformance
            }
            .build()
    )
}
