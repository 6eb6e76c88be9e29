package com.raltevo.android.vhbuildertools.zaldenex

/**
 * ZaldenexViewActivity's generated injector: the activity component implements it, and Hilt_ZaldenexViewActivity.inject
 * casts the component to it before filling the activity's fields.
 */
interface c
