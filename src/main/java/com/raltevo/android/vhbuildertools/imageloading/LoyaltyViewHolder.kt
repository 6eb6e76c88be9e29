package com.raltevo.android.vhbuildertools.imageloading

/** The loyalty pages' row holder ([BaseLoyaltyViewHolder]) under the name the adapters cast to. */
typealias LoyaltyViewHolder = BaseLoyaltyViewHolder
