package com.raltevo.android.vhbuildertools.helpers

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.bag2.PdpComponent

/** The product page's details sheet (destinations.PdpBottomSheetDestination): its components, links left untapped. */
@Composable
internal fun showProductDetails(pdpComponents: List<PdpComponent>) = CommonUtilsKt.showProductDetails(pdpComponents)
