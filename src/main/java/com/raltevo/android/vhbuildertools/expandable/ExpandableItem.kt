package com.raltevo.android.vhbuildertools.expandable

/** An item of an expandable list: the list lays each out through the item content it is given. */
interface ExpandableItem
