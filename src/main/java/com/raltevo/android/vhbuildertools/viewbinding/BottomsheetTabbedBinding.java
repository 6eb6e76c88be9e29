/*
 * View binding for a tabbed bottom sheet. inflate builds the layout without a parent, then looks
 * up four required children in a fixed order and throws a NullPointerException naming the first
 * one that is missing. Only the root, the tab layout and the pager become fields; the scroll
 * handle and the tabs container are checked and cast, then handed to the constructor, which does
 * not store them.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.injection.LayoutIds;
import com.raltevo.android.vhbuildertools.r8.ViewBinding;
import com.raltevo.android.vhbuildertools.r8.ViewBindings;

public final class BottomsheetTabbedBinding implements ViewBinding {

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final RelativeLayout rootView;

    private BottomsheetTabbedBinding(@NonNull RelativeLayout rootView, @NonNull View bottomsheetScrollHandle,
            @NonNull ConstraintLayout layoutBottomsheetTabs, @NonNull TabLayout tabLayout,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomsheetTabbedBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attach set to false, no parent layout params are built for the
        // root, and the caller must add the view somewhere itself.
        View rootView = inflater.inflate(LayoutIds.bottomsheet_tabbed_view_pager, null, false);
        // id is reassigned inside each lookup, so each failure message resolves the id that just
        // failed.
        int id;
        View bottomsheetScrollHandle = ViewBindings.findChildViewById(rootView, id =
                IdResources.bottomsheet_scroll_handle);
        if (bottomsheetScrollHandle == null) {
            // getResourceName turns the numeric id into its resource name for the exception
            // message.
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException(
                "Missing required view with ID: ".concat(resourceName));
        }
        ConstraintLayout layoutBottomsheetTabs;
        View layoutBottomsheetTabs1 =
                ViewBindings.findChildViewById(rootView, id = IdResources.layout_bottomsheet_tabs);
        if (layoutBottomsheetTabs1 == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException(
                "Missing required view with ID: ".concat(resourceName));
        }
        // The cast comes only after the null check; a view of another type under this id throws
        // ClassCastException.
        layoutBottomsheetTabs = (ConstraintLayout) layoutBottomsheetTabs1;
        TabLayout tabLayout;
        View tabLayout1 =
                ViewBindings.findChildViewById(rootView, id = IdResources.tab_title_delivery_info);
        if (tabLayout1 == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException(
                "Missing required view with ID: ".concat(resourceName));
        }
        // The tab layout is looked up by tab_title_delivery_info, an id whose name differs from
        // the field's.
        tabLayout = (TabLayout) tabLayout1;
        ViewPager viewPager;
        View viewPager1 =
                ViewBindings.findChildViewById(rootView, id = IdResources.viewpager_bottomsheet);
        if (viewPager1 == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException(
                "Missing required view with ID: ".concat(resourceName));
        }
        viewPager = (ViewPager) viewPager1;
        // The order of the checks above decides which id is reported when several are missing.
        return new BottomsheetTabbedBinding((RelativeLayout) rootView, bottomsheetScrollHandle,
            layoutBottomsheetTabs, tabLayout, viewPager);
    }
}
