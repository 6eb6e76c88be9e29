package com.raltevo.android.vhbuildertools.urlwebview

/**
 * UrlWebViewActivity's generated injector: the activity component implements it, and Hilt_UrlWebViewActivity.inject
 * casts the component to it before filling the activity's fields.
 */
interface l
