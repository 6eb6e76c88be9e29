package com.raltevo.android.vhbuildertools.address3

/**
 * AddressActivity's generated injector: the activity component implements it, and Hilt_AddressActivity.inject
 * casts the component to it before filling the activity's fields.
 */
interface h
