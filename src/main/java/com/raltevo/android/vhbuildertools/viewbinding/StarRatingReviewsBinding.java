/*
 * Binds a text string to textView and attaches a SubmitTextListener to it. setText() stores the
 * string, sets bit 1 of dirtyFlags and calls q(); l() sets bit 2; f() takes and clears the bits
 * under the lock. The text is passed on under either bit, while the listener is attached only
 * under bit 2.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.injection.IdResources;

import uk.co.ralvavio.nbrownapp.ui.StarRatingSeekBar;

public class StarRatingReviewsBinding extends RatingBarRow {
    /**
     * Created during field initialization with a reference to this binding, before the constructor
     * body runs, so it exists when the first f() attaches it.
     */
    public final SubmitTextListener callback = new SubmitTextListener(this);
    public long dirtyFlags = -1;
    public static final SparseIntArray sViewsWithIds;

    // Ids of the views without bindings, mapped to their index in the bound views array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(IdResources.cl_root, 2);
        sparseIntArray.put(IdResources.cl_star_rating, 3);
        sparseIntArray.put(IdResources.pb_review_fit, 4);
        sparseIntArray.put(IdResources.tv_number_of_reviews, 5);
    }

    public StarRatingReviewsBinding(@Nullable com.raltevo.android.vhbuildertools.l5.g data, @NonNull View view) {
        this(data, view, com.raltevo.android.vhbuildertools.l5.l0.n(view, 6, null, sViewsWithIds));
    }

    private StarRatingReviewsBinding(com.raltevo.android.vhbuildertools.l5.g data, View view, Object[] objArr) {
        super(data, view, 0, (ConstraintLayout) objArr[2], (ConstraintLayout) objArr[3], (StarRatingSeekBar) objArr[4], (TextView) objArr[5], (TextView) objArr[1]);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.textView.setTag(null);
        v(view);
        l();
    }

    @Override
    public final void f() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str = this.text;
        // 3 = 1 | 2. Example: setText alone leaves 1, so 1 & 3 = 1 passes the text on, but 1 & 2 =
        // 0 skips the listener step.
        if ((j & 3) != 0) {
            com.raltevo.android.vhbuildertools.m5.g.a(this.textView, str);
        }
        if ((j & 2) != 0) {
            com.raltevo.android.vhbuildertools.m5.g.b(this.textView, null, this.callback);
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            // Overwrites the flags with 2, which both masks in f() include, so the next f() passes
            // the text and attaches the listener.
            this.dirtyFlags = 2;
        }
        q();
    }

    @Override
    public final boolean o(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void setText(@Nullable String str) {
        this.text = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        d(51);
        q();
    }
}
