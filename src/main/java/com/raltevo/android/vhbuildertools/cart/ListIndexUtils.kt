package com.raltevo.android.vhbuildertools.cart

/** The bag page's list-position helper; the page only holds one, it calls nothing on it. */
class ListIndexUtils
