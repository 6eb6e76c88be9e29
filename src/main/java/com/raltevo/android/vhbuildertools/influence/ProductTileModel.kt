package com.raltevo.android.vhbuildertools.influence

/** [InfluencerItem] under the name the carousel's tile adapter takes its items by. */
typealias ProductTileModel = InfluencerItem
