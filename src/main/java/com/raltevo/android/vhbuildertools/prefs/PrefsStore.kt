package com.raltevo.android.vhbuildertools.prefs

/**
 * The stored backend choice ([Environment]) under the name the view-model factory
 * (injection.ServiceProvider case 8) casts its binding to: the debug screen's model takes it as its
 * third argument.
 */
typealias PrefsStore = Environment
