/*
 * Reacts to page selection in the home pager by publishing the tab change and updating a shared
 * tab flag. Page 1 posts TabChange(true, 1) and sets sharedStore.tabState to FALSE. If that page
 * is a BeInspiredFragment, it also logs an open_tab event, activates the page's visible items and
 * fetches products when the page is resumed. Page 0 posts TabChange(false, 0) and sets the flag to
 * TRUE. Every page other than 1 deactivates page 1's items when the adapter holds at least two
 * fragments.
 */
package com.raltevo.android.vhbuildertools.home;

import com.raltevo.android.vhbuildertools.analytics.AnalyticsTracker;
import com.raltevo.android.vhbuildertools.analytics.TrackerProvider;
import com.raltevo.android.vhbuildertools.beinspired.BeInspiredFragment;
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper;
import com.raltevo.android.vhbuildertools.g6.f0;

import uk.co.ralvavio.nbrownapp.screens.main.MainActivity;

public final class TabPageChangeListener extends com.raltevo.android.vhbuildertools.s8.q {
    public final HomeFragment fragment;
    public final HomePagerAdapter adapter;

    public TabPageChangeListener(HomeFragment fragment, HomePagerAdapter adapter) {
        super();
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final void d(int position) {
        f0 cb = null;
        HomePagerAdapter localAdapter = this.adapter;
        HomeFragment localFragment = this.fragment;
        if (position == 1) {
            int tabIndex = HomeFragment.TAB_INDEX;
            MainActivity activity = localFragment.getMainActivity();
            f0 tabEvents;
            // getMainActivity may return null; then no tab event is posted, but tabState is still
            // updated below.
            if (activity != null) {
                tabEvents = activity.tabChangeEvents;
            } else {
                tabEvents = null;
            }
            if (tabEvents != null) {
                tabEvents.k(new ResultWrapper(new TabChange(true, position)));
            }
            localFragment.sharedStore.tabState.k(new ResultWrapper(Boolean.FALSE));
            androidx.fragment.app.c page = localAdapter.getFragment(position);
            if (page instanceof BeInspiredFragment) {
                AnalyticsTracker.Companion.getClass();
                TrackerProvider.getInstance().trackEvent("open_tab", "shop the look", null);
                BeInspiredFragment beInspiredFragment = (BeInspiredFragment) page;
                beInspiredFragment.setVisibleItemsActive(true);
                if (beInspiredFragment.isResumed()) { // shrunk mState >= 7 (RESUMED)
                    // Products are fetched only for a resumed page; setVisibleItemsActive above
                    // runs either way.
                    beInspiredFragment.fetchProducts();
                }
            }
        } else if (localAdapter.fragments.size() >= 2) {
            androidx.fragment.app.c otherPage = localAdapter.getFragment(1);
            if (otherPage instanceof BeInspiredFragment) {
                ((BeInspiredFragment) otherPage).setVisibleItemsActive(false);
            }
        }

        // This check is separate from the one above. Position 0 first deactivates page 1 above and
        // then publishes here, while positions 2 and beyond only deactivate.
        if (position == 0) {
            int tabIndex = HomeFragment.TAB_INDEX;
            MainActivity activity = localFragment.getMainActivity();
            if (activity != null) {
                cb = activity.tabChangeEvents;
            }
            if (cb != null) {
                cb.k(new ResultWrapper(new TabChange(false, position)));
            }
            localFragment.sharedStore.tabState.k(new ResultWrapper(Boolean.TRUE));
        }
    }
}
