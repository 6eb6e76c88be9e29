package com.raltevo.android.vhbuildertools.payment2

/**
 * BaseActivity's generated injector: the activity component implements it, and Hilt_BaseActivity.inject
 * casts the component to it before filling the activity's fields.
 */
interface g
