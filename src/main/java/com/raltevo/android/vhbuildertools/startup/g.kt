package com.raltevo.android.vhbuildertools.startup

/**
 * NbStartupActivity's generated injector: the activity component implements it, and Hilt_NbStartupActivity.inject
 * casts the component to it before filling the activity's fields.
 */
interface g
