/*
 * Inflates a layout whose root view is itself the feedback text view. No child lookup is needed,
 * and both fields refer to the same AppCompatTextView.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.binding.ViewBinding;
import com.raltevo.android.vhbuildertools.res.R;

public final class LeaveFeedbackTextBinding implements ViewBinding {
    public final AppCompatTextView rootView;
    public final AppCompatTextView textView;

    private LeaveFeedbackTextBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView textView2) {
        this.rootView = rootView;
        this.textView = textView2;
    }

    /**
     * attachToRoot is false, so parent only shapes the root's layout parameters. The null check
     * guards the inflate result before the cast. A root of any other type makes the cast throw
     * ClassCastException.
     */
    public static LeaveFeedbackTextBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView2 = inflater.inflate(R.layout.item_leave_feedback_text, parent, false);
        if (rootView2 == null) {
            throw new NullPointerException("rootView");
        }
        AppCompatTextView textView = (AppCompatTextView) rootView2;
        return new LeaveFeedbackTextBinding(textView, textView);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
