package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;

import uk.co.ralvavio.nbrownapp.R;

/**
 * View binding of item_close_account_link: a close-account row holding one text with a link.
 */
public final class UrlTextBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView tvUrlText;

    private UrlTextBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvUrlText) {
        this.rootView = rootView;
        this.tvUrlText = tvUrlText;
    }

    @NonNull
    public static UrlTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static UrlTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_close_account_link, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of an inflated item_close_account_link layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static UrlTextBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        missingId:
        {
            id = R.id.tv_url_text;
            AppCompatTextView tvUrlText = b.a(rootView, id);
            if (tvUrlText == null) {
                break missingId;
            }
            return new UrlTextBinding((ConstraintLayout) rootView, tvUrlText);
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
