/*
 * Page-level error states, each pairing a string resource for the message with a drawable resource
 * for the icon. Both are kept as boxed Integers and read through getMessage and getIcon.
 */
package com.raltevo.android.vhbuildertools.cart;

import com.raltevo.android.vhbuildertools.injection.DrawableResources;
import com.raltevo.android.vhbuildertools.injection.StringResources;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PageErrorState {
    /**
     * Three of the four entries use ic_info_circle, so the icon alone does not identify the state.
     */
    ERROR_LOADING_PRODUCT_TRY_AGAIN(StringResources.there_was_an_error_loading_this_product_please_retry, DrawableResources.ic_info_circle),
    ERROR_CONNECTING_TO_SERVER(StringResources.error_connecting_to_server, DrawableResources.ic_signal_cellular_connected_no_internet),
    ERROR_LOADING_PAGE_TRY_AGAIN(StringResources.there_was_an_error_loading_this_page_please_retry, DrawableResources.ic_info_circle),
    PAGE_NOT_AVAILABLE(StringResources.page_unavailable_message, DrawableResources.ic_info_circle);

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final Integer icon;

    private final Integer message;

    /**
     * Takes the message first and the icon second, the reverse of the order in which the fields
     * are declared.
     */
    PageErrorState(Integer message, Integer icon) {
        this.message = message;
        this.icon = icon;
    }

    public final Integer getIcon() {
        return this.icon;
    }

    public final Integer getMessage() {
        return this.message;
    }
}
