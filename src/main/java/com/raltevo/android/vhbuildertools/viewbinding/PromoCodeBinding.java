/*
 * Binds an already inflated promo code section to typed fields for its entry and chosen states.
 * Those fields are the add and remove buttons, the layouts for entering and for showing a chosen
 * code, the edit text, the loading bar and the message texts. bind checks ten child ids in a fixed
 * order and builds the holder only when every one is found; b returns the root. Beyond these view
 * references, which are fixed once built, the holder keeps no state.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.injection.IdResources;

public final class PromoCodeBinding implements com.raltevo.android.vhbuildertools.r8.a {
    /**
     * rootView is the view given to bind, cast to ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    public final AppCompatButton addPromoCodeButton;
    public final ConstraintLayout chosenPromoCodeLayout;
    public final AppCompatTextView chosenPromoCodeText;
    public final ConstraintLayout enterPromoCodeLayout;
    public final AppCompatEditText promoCodeEditText;
    public final AppCompatTextView promoCodeErrorText;
    public final AppCompatTextView promoCodeTAndCApplyText;
    public final ProgressBar promoLoadingBar;
    public final AppCompatButton removePromoCodeButton;

    /**
     * Arguments arrive in the order bind passes them: root, add button, remove button, chosen
     * layout, enter layout, edit text, loading bar, the root a second time, then the four text
     * views in lookup order.
     */
    private PromoCodeBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatButton appCompatButton,
            @NonNull AppCompatButton appCompatButton2, @NonNull ConstraintLayout constraintLayout2,
            @NonNull ConstraintLayout constraintLayout3, @NonNull AppCompatEditText appCompatEditText,
            @NonNull ProgressBar progressBar, @NonNull ConstraintLayout constraintLayout4,
            @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2,
            @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView appCompatTextView4) {
        this.rootView = constraintLayout;
        this.addPromoCodeButton = appCompatButton;
        this.removePromoCodeButton = appCompatButton2;
        this.chosenPromoCodeLayout = constraintLayout2;
        this.enterPromoCodeLayout = constraintLayout3;
        this.promoCodeEditText = appCompatEditText;
        this.promoLoadingBar = progressBar;
        this.chosenPromoCodeText = appCompatTextView;
        // The third and fourth text views are tv_promo_code_error_msg and
        // tv_promo_code_t_and_c_apply, matching the order in which bind looks them up.
        this.promoCodeErrorText = appCompatTextView3;
        this.promoCodeTAndCApplyText = appCompatTextView4;
    }

    @Override
    public final View b() {
        return this.rootView;
    }

    public static PromoCodeBinding bind(View view) {
        // i always holds the id of the lookup in progress, so when the nesting falls through to
        // the throw, the message names the first missing view. For example, if the remove button
        // is absent, i was set to btn_remove_promo_code just before its lookup returned null, and
        // the message names that id.
        int i = IdResources.btn_add_promo_code;
        AppCompatButton appCompatButton = (AppCompatButton) com.raltevo.android.vhbuildertools.r8.b.a(view, i);
        if (appCompatButton != null) {
            i = IdResources.btn_remove_promo_code;
            AppCompatButton appCompatButton2 = (AppCompatButton) com.raltevo.android.vhbuildertools.r8.b.a(view, i);
            if (appCompatButton2 != null) {
                i = IdResources.cl_chosen_promo_code;
                ConstraintLayout constraintLayout = (ConstraintLayout) com.raltevo.android.vhbuildertools.r8.b.a(view, i);
                if (constraintLayout != null) {
                    i = IdResources.cl_enter_promo_code;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) com.raltevo.android.vhbuildertools.r8.b.a(view, i);
                    if (constraintLayout2 != null) {
                        i = IdResources.et_promo_code;
                        AppCompatEditText appCompatEditText = (AppCompatEditText) com.raltevo.android.vhbuildertools.r8.b.a(view, i);
                        if (appCompatEditText != null) {
                            i = IdResources.pb_promo_loading;
                            ProgressBar progressBar = (ProgressBar) com.raltevo.android.vhbuildertools.r8.b.a(view, i);
                            if (progressBar != null) {
                                // The root is cast only after the first six lookups succeed, so a
                                // missing child among those six is reported before a root of the
                                // wrong type could throw ClassCastException.
                                ConstraintLayout constraintLayout3 = (ConstraintLayout) view;
                                i = IdResources.tv_chosen_promo_code;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) com.raltevo.android.vhbuildertools.r8.b.a(view, i);
                                if (appCompatTextView != null) {
                                    i = IdResources.tv_promo_code;
                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) com.raltevo.android.vhbuildertools.r8.b.a(view, i);
                                    if (appCompatTextView2 != null) {
                                        i = IdResources.tv_promo_code_error_msg;
                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) com.raltevo.android.vhbuildertools.r8.b.a(view, i);
                                        if (appCompatTextView3 != null) {
                                            i = IdResources.tv_promo_code_t_and_c_apply;
                                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) com.raltevo.android.vhbuildertools.r8.b.a(view, i);
                                            if (appCompatTextView4 != null) {
                                                return new PromoCodeBinding(constraintLayout3, appCompatButton, appCompatButton2,
                                                        constraintLayout, constraintLayout2, appCompatEditText,
                                                        progressBar, constraintLayout3, appCompatTextView,
                                                        appCompatTextView2, appCompatTextView3, appCompatTextView4);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; views found earlier are discarded, and no
        // partial holder is made.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
