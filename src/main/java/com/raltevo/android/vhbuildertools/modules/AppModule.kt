package com.raltevo.android.vhbuildertools.modules

/**
 * The app's module instance in the older app component's builder ([com.raltevo.android.vhbuildertools.injection.Builder]'s
 * `appModule`); the builder only holds it.
 */
class AppModule
