/*
 * Binds include_section_header. bind finds the amount text, the content block, the button and the
 * middle layout in that order, wraps the content block in a SectionContentBinding, and keeps all
 * of them with the root; b() returns the root. The class offers bind only, with no inflate, so the
 * view must already be inflated.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.r8.a;
import com.raltevo.android.vhbuildertools.r8.b;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Header section of the choose-amount page: the amount, its content block and a button.
 */
public final class SectionHeaderBinding implements a {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView amountText;
    @NonNull
    public final SectionContentBinding content;
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final ConstraintLayout layoutMiddle;

    private SectionHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView amountText, @NonNull SectionContentBinding content, @NonNull AppCompatButton button, @NonNull ConstraintLayout layoutMiddle) {
        this.rootView = rootView;
        this.amountText = amountText;
        this.content = content;
        this.button = button;
        this.layoutMiddle = layoutMiddle;
    }

    /**
     * Looks up the views of an inflated include_section_header layout; a missing required view throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static SectionHeaderBinding bind(@NonNull View rootView) {
        // id is reassigned before each required lookup; on failure it names the view not found.
        int id;
        missingId:
        {
            id = R.id.amount_text;
            AppCompatTextView amountText = b.a(rootView, id);
            if (amountText == null) {
                break missingId;
            }
            // content is found by id like the other views and then bound as its own binding.
            // SectionContentBinding.bind casts that view to RelativeLayout, so a content view of
            // any other type throws ClassCastException.
            id = R.id.content;
            View contentView = b.a(rootView, id);
            if (contentView == null) {
                break missingId;
            }
            // In the resulting binding, the root and the content layout are both the view found
            // here.
            SectionContentBinding content = SectionContentBinding.bind(contentView);
            id = R.id.button;
            AppCompatButton button = b.a(rootView, id);
            if (button == null) {
                break missingId;
            }
            // This is checked last, so when both button and layout_middle are missing, the message
            // names button.
            id = R.id.layout_middle;
            ConstraintLayout layoutMiddle = b.a(rootView, id);
            if (layoutMiddle == null) {
                break missingId;
            }
            return new SectionHeaderBinding((ConstraintLayout) rootView, amountText, content, button, layoutMiddle);
        }
        // id names the lookup that failed. For example, it is amount_text when the header has no
        // amount view, since that is the first check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View b() {
        return rootView;
    }
}
