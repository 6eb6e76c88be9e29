package com.raltevo.android.vhbuildertools.sorting

import com.raltevo.android.vhbuildertools.productmodels.InfluencePage
import com.raltevo.android.vhbuildertools.productmodels.PageSection

/**
 * The body of CMSContentService.getCmsConfig: the CMS content the app's screens read from
 * [AccountRepository] once [AccountRepository.onLoaded] has taken it in.
 *
 * The JSON's shape is not in the app's code: it is taken from the models the readers use (read with
 * the CMS service's Gson converter, so a key is the field's name): [homeScreenData] (HomeScreenData,
 * its `items` HomeScreenItem rows), [pages] (the account menu's PageItem pages), [loginImages]
 * (LoginImages), [categories] (SortingCategory), [homeTab] (HomeTab), [freeFormatPages]
 * (productmodels.PageSection), [influencePages] (productmodels.InfluencePage by page number) and
 * [shopTheLook] (the Be Inspired tab's looks, beinspiredmodels.BeInspiredPage) and [creditOffer] (the payment page's
 * new credit account offer, credit.CreditOffer). Each part may be absent.
 */
class CmsConfig(
    val homeScreenData: HomeScreenData? = null,
    val pages: List<PageItem>? = null,
    val loginImages: LoginImages? = null,
    val categories: List<SortingCategory>? = null,
    val homeTab: HomeTab? = null,
    val freeFormatPages: List<PageSection>? = null,
    val influencePages: Map<Int, InfluencePage>? = null,
    val shopTheLook: com.raltevo.android.vhbuildertools.beinspiredmodels.BeInspiredPage? = null,
    val creditOffer: com.raltevo.android.vhbuildertools.credit.CreditOffer? = null
)
