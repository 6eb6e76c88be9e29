package com.raltevo.android.vhbuildertools.beinspired

import androidx.lifecycle.ViewModel

/**
 * The Be Inspired tab's view model. The tab's content lives in the shared account repository
 * ([beInspiredLiveData]), which outlives the tab, so the view model holds no state of its own; the
 * tab's rows look it up by type (productlist2.ProductClickTracker).
 */
class BeInspiredViewModel : ViewModel()
