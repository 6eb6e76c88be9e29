package com.raltevo.android.vhbuildertools.beinspiredmodels

import com.raltevo.android.vhbuildertools.beinspireditems.BeInspiredHeaderItem
import com.raltevo.android.vhbuildertools.beinspireditems.BeInspiredInfluencerPlpItem
import com.raltevo.android.vhbuildertools.beinspireditems.BeInspiredProductItem

// The Be Inspired rows under the names the tab's fragment builds them by.

/** The title row (page name, description). */
typealias BeInspiredTitle = BeInspiredHeaderItem

/** A look row (title, subtitle, look). */
typealias BeInspiredLook = BeInspiredProductItem

/** The video banner row (the page). */
typealias BeInspiredVideoBanner = BeInspiredInfluencerPlpItem
