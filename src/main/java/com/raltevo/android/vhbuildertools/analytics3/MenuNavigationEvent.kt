/*
 * Reports a menu tap as "menu_navigation", with the breadcrumb under Menu_Category_Hierarchy and
 * the category name under Interaction_Value.
 */
package com.raltevo.android.vhbuildertools.analytics3

import com.raltevo.android.vhbuildertools.helpers.toBundle

class MenuNavigationEvent(breadcrumb: String, categoryName: String) : AnalyticsEvent(
    name = "menu_navigation",
    params = toBundle(
        "Menu_Category_Hierarchy" to breadcrumb,
        "Interaction_Value" to categoryName
    )
)
