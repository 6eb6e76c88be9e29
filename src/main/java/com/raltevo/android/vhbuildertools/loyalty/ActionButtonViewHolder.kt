package com.raltevo.android.vhbuildertools.loyalty

/** The loyalty pages' call-to-action row, under the package the click dispatcher names it in. */
typealias ActionButtonViewHolder = com.raltevo.android.vhbuildertools.imageloading.ActionButtonViewHolder
