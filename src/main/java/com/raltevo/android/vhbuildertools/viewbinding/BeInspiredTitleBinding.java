/*
 * Inflates a row layout into a parent without attaching it, resolves its description and title
 * text views through r8.b.a, and keeps them with the layout root. inflate is the only way to build
 * an instance because the constructor is private. A child that comes back null ends in a
 * NullPointerException naming that child's resource, and b() hands back the root.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.injection.LayoutIds;

public final class BeInspiredTitleBinding implements com.raltevo.android.vhbuildertools.r8.a {
    @NonNull
    public final AppCompatTextView beInspiredDesc;
    @NonNull
    public final AppCompatTextView beInspiredTitle;
    @NonNull
    public final RelativeLayout rootView;

    private BeInspiredTitleBinding(@NonNull RelativeLayout relativeLayout, @NonNull AppCompatTextView descView, @NonNull AppCompatTextView titleView) {
        this.rootView = relativeLayout;
        this.beInspiredDesc = descView;
        this.beInspiredTitle = titleView;
    }

    /**
     * Lookups run in order, description first, and id holds the id being looked up, so the message
     * names the first child that is missing. Example: the description is found and the title comes
     * back null, so id becomes titleId and the title's resource name is reported.
     */
    public static BeInspiredTitleBinding inflate(LayoutInflater layoutInflater, ViewGroup recyclerView) {
        View inflate = layoutInflater.inflate(LayoutIds.item_be_inspired_title, recyclerView, false);
        int id = IdResources.beInspiredDesc;
        AppCompatTextView descView = (AppCompatTextView) com.raltevo.android.vhbuildertools.r8.b.a(inflate, id);
        if (descView != null) {
            int titleId = IdResources.beInspiredTitle;
            AppCompatTextView titleView = (AppCompatTextView) com.raltevo.android.vhbuildertools.r8.b.a(inflate, titleId);
            if (titleView != null) {
                return new BeInspiredTitleBinding((RelativeLayout) inflate, descView, titleView);
            }
            id = titleId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final View b() {
        return this.rootView;
    }
}
