package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;

import uk.co.ralvavio.nbrownapp.R;

/**
 * One address suggestion, or the footer offering manual entry.
 */
public final class AddressSuggestionItemBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatButton btnEnterManually;
    @NonNull
    public final ConstraintLayout footerContainer;
    @NonNull
    public final AppCompatImageView ivArrow;
    @NonNull
    public final AppCompatTextView tvContent;

    private AddressSuggestionItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnEnterManually, @NonNull ConstraintLayout footerContainer, @NonNull AppCompatImageView ivArrow, @NonNull AppCompatTextView tvContent) {
        this.rootView = rootView;
        this.btnEnterManually = btnEnterManually;
        this.footerContainer = footerContainer;
        this.ivArrow = ivArrow;
        this.tvContent = tvContent;
    }

    @NonNull
    public static AddressSuggestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.address_suggestion_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of an inflated address_suggestion_item layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static AddressSuggestionItemBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        missingId:
        {
            id = R.id.btn_enter_manually;
            AppCompatButton btnEnterManually = b.a(rootView, id);
            if (btnEnterManually == null) {
                break missingId;
            }
            id = R.id.footer_container;
            ConstraintLayout footerContainer = b.a(rootView, id);
            if (footerContainer == null) {
                break missingId;
            }
            id = R.id.iv_arrow;
            AppCompatImageView ivArrow = b.a(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }
            id = R.id.tv_content;
            AppCompatTextView tvContent = b.a(rootView, id);
            if (tvContent == null) {
                break missingId;
            }
            return new AddressSuggestionItemBinding((ConstraintLayout) rootView, btnEnterManually, footerContainer, ivArrow, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }
}
