package com.raltevo.android.vhbuildertools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Bottom sheet content drawn by Compose; layoutRoot is the root the sheet adds.
 */
public final class ComposeSheetBinding implements a {
    @NonNull
    public final FrameLayout layoutRoot;
    @NonNull
    public final ComposeView composeView;

    private ComposeSheetBinding(@NonNull FrameLayout layoutRoot, @NonNull ComposeView composeView) {
        this.layoutRoot = layoutRoot;
        this.composeView = composeView;
    }

    @NonNull
    public static ComposeSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComposeSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.compose_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views of an inflated compose_sheet layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static ComposeSheetBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        missingId:
        {
            id = R.id.compose_view;
            ComposeView composeView = b.a(rootView, id);
            if (composeView == null) {
                break missingId;
            }
            return new ComposeSheetBinding((FrameLayout) rootView, composeView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View b() {
        return layoutRoot;
    }
}
