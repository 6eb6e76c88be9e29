package com.raltevo.android.vhbuildertools.address3

import android.view.View
import androidx.fragment.app.Fragment

/** The page's loading view (id view_loading), when its layout has one. */
internal fun Fragment.loadingView(): View? =
    view?.findViewById(com.raltevo.android.vhbuildertools.injection.IdResources.view_loading)
