/*
 * Inflates a search suggestion row for a list and gathers its auto-complete arrow, search icon,
 * category text and suggestion text into a holder rooted at a RelativeLayout. inflate checks six
 * child views in a fixed nested order, also requiring a separator and a vertical result layout. It
 * builds the binding only if all six are found, and otherwise throws with the name of the first
 * missing id.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.r8.ViewBinding;
import com.raltevo.android.vhbuildertools.r8.ViewBindings;
import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.injection.LayoutIds;

public final class PredictiveRecentSearchItemBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final AppCompatImageView arrowAutoCompleteIV;
    public final AppCompatImageView searchIcon;
    public final AppCompatTextView categoryText;
    public final AppCompatTextView predictiveSearchTV;

    public static PredictiveRecentSearchItemBinding inflate(LayoutInflater layoutInflater, ViewGroup recyclerView) {
        // Inflating against the parent without attaching gives the row layout params suited to
        // that parent, while the caller remains responsible for adding the row.
        View root = layoutInflater.inflate(LayoutIds.view_predictive_recent_search_item, recyclerView, false);
        // id is updated before every lookup, so it always names the view being sought. For
        // instance, a missing iv_search leaves id equal to IdResources.iv_search when the throw is
        // reached.
        int id = IdResources.arrowAutoCompleteIV;
        AppCompatImageView arrowAutoCompleteIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
        if (arrowAutoCompleteIcon != null) {
            id = IdResources.iv_search;
            AppCompatImageView searchIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if (searchIcon != null) {
                id = IdResources.predictiveSearchCategoryTV;
                AppCompatTextView categoryText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                if (categoryText != null) {
                    // The cast comes after three successful lookups, so a root that is not a
                    // RelativeLayout fails here with ClassCastException only when those first
                    // three views exist.
                    RelativeLayout relativeLayout = (RelativeLayout) root;
                    id = IdResources.predictiveSearchSeparator;
                    View separator = ViewBindings.findChildViewById(root, id);
                    if (separator != null) {
                        id = IdResources.predictiveSearchTV;
                        AppCompatTextView predictiveSearchText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                        if (predictiveSearchText != null) {
                            id = IdResources.verticalPredictiveResultLayout;
                            LinearLayout resultLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
                            if (resultLayout != null) {
                                // relativeLayout is passed both as rootView and as the item layout
                                // argument, so both name the same object.
                                return new PredictiveRecentSearchItemBinding(relativeLayout, arrowAutoCompleteIcon, searchIcon, categoryText, relativeLayout, separator, predictiveSearchText, resultLayout);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the stored numeric id into its resource name for the exception
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    private PredictiveRecentSearchItemBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView arrowAutoCompleteIcon, @NonNull AppCompatImageView searchIcon, @NonNull AppCompatTextView categoryText, @NonNull RelativeLayout itemLayout, @NonNull View separator, @NonNull AppCompatTextView predictiveSearchText, @NonNull LinearLayout resultLayout) {
        this.rootView = rootView;
        this.arrowAutoCompleteIV = arrowAutoCompleteIcon;
        this.searchIcon = searchIcon;
        this.categoryText = categoryText;
        this.predictiveSearchTV = predictiveSearchText;
    }

    @Override // com.raltevo.android.vhbuildertools.r8.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
