/*
 * Holds the click and collect container from include_delivery_cc_container, with a LinearLayout
 * root. Two of its children are themselves bindings. bind locates the search include and the map
 * address include as plain views, then builds their bindings with DeliveryCcSearchBinding.bind and
 * DeliveryCcMapAddressBinding.bind, so their own required views are checked too. The tab layout
 * and the collection point list are checked directly. Any missing view at either level ends in a
 * NullPointerException naming that view's id.
 */
package com.raltevo.android.vhbuildertools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;
import uk.co.ralvavio.nbrownapp.R;

/**
 * The click and collect part of the checkout delivery step: the search, the list and map tabs, the list of collection points and the address of the one chosen on the map.
 */
public final class DeliveryClickAndCollectContainerBinding implements a {
    @NonNull
    private final LinearLayout rootView;
    /**
     * A nested binding built from the search_layout child, so its own fields are also guaranteed
     * non-null once this binding exists.
     */
    @NonNull
    public final DeliveryCcSearchBinding searchLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final RecyclerView clickAndCollectList;
    @NonNull
    public final DeliveryCcMapAddressBinding mapAddressInfo;

    private DeliveryClickAndCollectContainerBinding(@NonNull LinearLayout rootView, @NonNull DeliveryCcSearchBinding searchLayout, @NonNull TabLayout tabLayout, @NonNull RecyclerView clickAndCollectList, @NonNull DeliveryCcMapAddressBinding mapAddressInfo) {
        this.rootView = rootView;
        this.searchLayout = searchLayout;
        this.tabLayout = tabLayout;
        this.clickAndCollectList = clickAndCollectList;
        this.mapAddressInfo = mapAddressInfo;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeliveryClickAndCollectContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind works on the container root. It is added to the parent only
        // for attachToParent true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.include_delivery_cc_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeliveryClickAndCollectContainerBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.search_layout;
        // The include's root is taken as a plain View and checked before it is bound. A missing
        // include is reported here as search_layout, while a missing view inside it is reported by
        // DeliveryCcSearchBinding.bind with that inner id.
        View searchLayoutView = b.a(rootView, id);
        if (searchLayoutView == null) {
            return missing(rootView, id);
        }
        // The search include is bound before tab_layout is checked, so an absent child of the
        // search layout fails here even if the tab layout is also absent.
        DeliveryCcSearchBinding searchLayout = DeliveryCcSearchBinding.bind(searchLayoutView);
        id = R.id.tab_layout;
        TabLayout tabLayout = b.a(rootView, id);
        if (tabLayout == null) {
            return missing(rootView, id);
        }
        id = R.id.click_and_collect_list;
        RecyclerView clickAndCollectList = b.a(rootView, id);
        if (clickAndCollectList == null) {
            return missing(rootView, id);
        }
        id = R.id.map_address_info;
        // Same pattern as the search include: the map_address_info root must exist first, then
        // DeliveryCcMapAddressBinding.bind requires its text view.
        View mapAddressInfoView = b.a(rootView, id);
        if (mapAddressInfoView == null) {
            return missing(rootView, id);
        }
        DeliveryCcMapAddressBinding mapAddressInfo = DeliveryCcMapAddressBinding.bind(mapAddressInfoView);
        // Reached only when both nested bindings and both direct children exist. The root must be
        // a LinearLayout or the cast throws.
        return new DeliveryClickAndCollectContainerBinding((LinearLayout) rootView, searchLayout, tabLayout, clickAndCollectList, mapAddressInfo);
    }

    private static DeliveryClickAndCollectContainerBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
