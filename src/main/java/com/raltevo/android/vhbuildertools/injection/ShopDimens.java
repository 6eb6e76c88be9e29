package com.raltevo.android.vhbuildertools.injection;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Integer resource ids the code reads as {@code ShopDimens.name}: each is the resource of the same name in
 * the app's R.
 */
public final class ShopDimens {
    public static final int plp_col_count = R.integer.plp_col_count;
    public static final int shop_col_count = R.integer.shop_col_count;

    private ShopDimens() {
    }
}
