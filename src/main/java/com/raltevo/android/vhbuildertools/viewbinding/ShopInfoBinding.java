package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.r8.a;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Order confirmation row with the collection shop.
 */
public final class ShopInfoBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;

    private ShopInfoBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ShopInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ShopInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.shop_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of an inflated shop_info layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static ShopInfoBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ShopInfoBinding((ConstraintLayout) rootView);
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }
}
