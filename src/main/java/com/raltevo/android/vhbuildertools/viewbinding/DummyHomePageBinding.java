/*
 * Inflates a placeholder home page item with no child views to look up and wraps its
 * ConstraintLayout root, which b() returns.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.injection.LayoutIds;

public final class DummyHomePageBinding implements com.raltevo.android.vhbuildertools.r8.a
{
    public final ConstraintLayout root;
    
    private DummyHomePageBinding(@NonNull final ConstraintLayout root) {
        this.root = root;
    }
    
    public static DummyHomePageBinding inflate(final LayoutInflater layoutInflater, final ViewGroup recyclerView) {
        final View inflate = layoutInflater.inflate(LayoutIds.item_dummy_home_page, recyclerView, false);
        // The only check is that inflation returned a view; a root that is not a ConstraintLayout
        // fails the cast with ClassCastException.
        if (inflate != null) {
            return new DummyHomePageBinding((ConstraintLayout) inflate);
        }
        throw new NullPointerException("rootView");
    }
    
    @Override
    public final View b() {
        return this.root;
    }
}
