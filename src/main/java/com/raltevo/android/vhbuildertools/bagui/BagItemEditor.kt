package com.raltevo.android.vhbuildertools.bagui

/**
 * The editor of a bag line's options, which the bag page and the edit sheet's binders hold and
 * pass along; none of them calls anything on it.
 */
class BagItemEditor
