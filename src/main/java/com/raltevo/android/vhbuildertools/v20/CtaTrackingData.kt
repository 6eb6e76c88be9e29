package com.raltevo.android.vhbuildertools.v20

import com.raltevo.android.vhbuildertools.promotion.Anonymous

/**
 * The promotion analytics of a call-to-action button ([Anonymous]), under the name the free-format
 * page's two-button rows build it by.
 */
typealias CtaTrackingData = Anonymous

/**
 * A call-to-action button's promotion analytics: the row's promotion ([promotionId],
 * [promotionName]), its [title] as the creative, its [position] in the list, the page it is on
 * ([type], the creative slot) and which of the row's buttons was pressed ([ctaStep]). Callers pass
 * the arguments by name; [type] comes before [position] here only so that this function's
 * signature differs from [Anonymous]'s constructor, which the typealias also offers.
 */
fun CtaTrackingData(
    promotionId: String,
    promotionName: String,
    title: String,
    type: String,
    position: Int,
    ctaStep: Int
): CtaTrackingData = Anonymous(promotionId, promotionName, title, position, type, ctaStep)
