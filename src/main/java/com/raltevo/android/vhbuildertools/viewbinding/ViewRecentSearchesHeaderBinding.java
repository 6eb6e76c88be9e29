/*
 * Inflates the recent searches header into a parent without attaching it, and keeps its
 * RelativeLayout root, which b() returns.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.injection.LayoutIds;

public final class ViewRecentSearchesHeaderBinding implements com.raltevo.android.vhbuildertools.r8.a {
    @NonNull
    public final RelativeLayout rootView;

    private ViewRecentSearchesHeaderBinding(@NonNull RelativeLayout relativeLayout, @NonNull AppCompatButton appCompatButton) {
        this.rootView = relativeLayout;
    }

    /**
     * The clear button must be present for inflation to succeed. r8.b.a is asked for the
     * clearButton id, and a null result throws a NullPointerException with that id's resource
     * name. Only after that is the root cast to RelativeLayout and wrapped.
     */
    public static ViewRecentSearchesHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup recyclerView) {
        View inflate = layoutInflater.inflate(LayoutIds.view_recent_searches_header, recyclerView, false);
        int id = IdResources.clearButton;
        AppCompatButton appCompatButton = (AppCompatButton) com.raltevo.android.vhbuildertools.r8.b.a(inflate, id);
        if (appCompatButton != null) {
            return new ViewRecentSearchesHeaderBinding((RelativeLayout) inflate, appCompatButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final View b() {
        return this.rootView;
    }
}
