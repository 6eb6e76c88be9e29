package com.raltevo.android.vhbuildertools.databinding

/**
 * The nominated-day sheet's binding under the name the checkout delivery page uses: the days sheet
 * (nominated_days: title and day list) that bagui.NominatedDayBinder fills.
 */
typealias BottomSheetNominatedDayBinding = com.raltevo.android.vhbuildertools.viewbinding.NominatedDaysBinding
