package com.raltevo.android.vhbuildertools.context

/**
 * The application-context module of the older app component ([com.raltevo.android.vhbuildertools.injection.Builder]'s
 * `contextModule`, Hilt's ApplicationContextModule in the component the app starts); the builder only holds it.
 */
class ContextModule
