/*
 * Wraps a layout that is only an AppCompatTextView, so the bound view is both the root that b()
 * returns and the one text view.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public final class SingleTextViewBinding implements com.raltevo.android.vhbuildertools.r8.a {

    @NonNull
    public final AppCompatTextView textView;

    private SingleTextViewBinding(
        @NonNull AppCompatTextView textView
    ) {
        this.textView = textView;
    }

    @NonNull
    public static SingleTextViewBinding bind(@NonNull View itemView) {
        // No lookups are made, so there is no missing-view error; a view of another type throws
        // ClassCastException.
        return new SingleTextViewBinding((AppCompatTextView) itemView);
    }

    @NonNull
    @Override
    public View b() {
        return textView;
    }
}
