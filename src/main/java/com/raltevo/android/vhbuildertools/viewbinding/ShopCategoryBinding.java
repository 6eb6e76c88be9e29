/*
 * Inflates a shop category card under a parent and keeps the CardView root, the category image and
 * the title text. Three ids are looked up in order, starting with the gradient layer. The gradient
 * view has to be present but is not kept as a field.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.injection.IdResources;
import com.raltevo.android.vhbuildertools.injection.LayoutIds;

public final class ShopCategoryBinding implements com.raltevo.android.vhbuildertools.r8.a {
    @NonNull
    public final CardView root;
    @NonNull
    public final AppCompatImageView categoryImage;
    @NonNull
    public final AppCompatTextView categoryTitle;

    private ShopCategoryBinding(@NonNull CardView rootView,
                                @NonNull View categoryGradient,
                                @NonNull AppCompatImageView categoryImage,
                                @NonNull AppCompatTextView categoryTitle) {
        this.root = rootView;
        this.categoryImage = categoryImage;
        this.categoryTitle = categoryTitle;
    }

    @NonNull
    public static ShopCategoryBinding inflate(@NonNull LayoutInflater layoutInflater,
                                              @NonNull ViewGroup parent) {
        // Inflated against parent for its LayoutParams but not attached, so the caller decides
        // where the card goes.
        View view = layoutInflater.inflate(LayoutIds.view_shop_category, parent, false);

        int id = IdResources.categoryGradientLayer;
        // If the gradient layer is missing from the layout, inflate stops at once, before the
        // image or title is looked up.
        View categoryGradient = com.raltevo.android.vhbuildertools.r8.b.a(view, id);
        if (categoryGradient != null) {

            id = IdResources.shopCategoryImage;
            AppCompatImageView categoryImage = (AppCompatImageView) com.raltevo.android.vhbuildertools.r8.b.a(view, id);
            if (categoryImage != null) {

                id = IdResources.shopCategoryTV;
                AppCompatTextView categoryTitle = (AppCompatTextView) com.raltevo.android.vhbuildertools.r8.b.a(view, id);
                if (categoryTitle != null) {
                    // The root is cast to CardView, so the layout's top element must be a CardView
                    // or a subclass of it.
                    return new ShopCategoryBinding((CardView) view, categoryGradient, categoryImage, categoryTitle);
                }
            }
        }
        // Example: if the gradient layer and image exist but shopCategoryTV does not, id holds
        // IdResources.shopCategoryTV and its resource name goes into the exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View b() {
        return root;
    }
}
