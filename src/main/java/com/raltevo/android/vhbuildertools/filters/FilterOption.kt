package com.raltevo.android.vhbuildertools.filters

import com.raltevo.android.vhbuildertools.model.RefinementOption

/** The product list view model's name for one value of a filter group. */
typealias FilterOption = RefinementOption
