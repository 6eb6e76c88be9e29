package com.raltevo.android.vhbuildertools.viewbinding;

import com.raltevo.android.vhbuildertools.l5.i;

public final class SubmitTextListener implements i {
    /**
     * Must be non-null with a non-null textInput; a() dereferences both without checks.
     */
    public final StarRatingReviewsBinding target;

    public SubmitTextListener(final StarRatingReviewsBinding target) {
        this.target = target;
    }

    // Writes the text currently in the input back to the binding.
    @Override
    public final void a() {
        this.target.setText(this.target.textInput.getText().toString());
    }
}
