package com.raltevo.android.vhbuildertools.mainscreen

/**
 * MainActivity's generated injector: the activity component implements it, and Hilt_MainActivity.inject
 * casts the component to it before filling the activity's fields.
 */
interface q0
