/*
 * Binds the reviews section: a write-review button, three rating sub-views, an included header,
 * and further containers and texts. The setters for count, showBadge and showFooter each set their
 * own bit (0x1, 0x2, 0x4), and l() sets 0x8. f() acts only on a showFooter change or a full
 * rebind, then executes the header binding. Only the header is a contained binding, so l() and i()
 * reach it but not the three rating wrappers.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltevo.android.vhbuildertools.l5.h0;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import com.raltevo.android.vhbuildertools.l5.l0;
import uk.co.ralvavio.nbrownapp.R;

/**
 * Binding of layout item_read_reviews, the reviews section with its ratings.
 */
public class eb extends OrderDetailsBinding {
    private static final h0 sIncludes = new h0(10);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /** -1 until the constructor's l() sets the full-rebind bit. */
    private long mDirtyFlags = -1L;

    static {
        // Slot 5 takes the included review image recycler layout, which the constructor casts to
        // HeaderBindingBase.
        sIncludes.a(0, new int[] {5}, new int[] {R.layout.include_review_image_recycler}, new String[] {"include_review_image_recycler"});
        sViewsWithIds.put(R.id.review_rating, 2);
        sViewsWithIds.put(R.id.quality_value_rating, 3);
        sViewsWithIds.put(R.id.secondary_ratings, 4);
    }

    public eb(@Nullable Object bindingComponent, @NonNull View root) {
        this(bindingComponent, root, n(root, 10, sIncludes, sViewsWithIds));
    }

    private eb(Object bindingComponent, View root, Object[] bindings) {
        // The rating views at 2 to 4 arrive as plain views and are wrapped by their own bind
        // calls; the other slots are cast directly.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[1], ReviewRatingBinding.bind((View) bindings[2]), QualityValueRatingBinding.bind((View) bindings[3]), ReviewSecondaryRatingsBinding.bind((View) bindings[4]), (HeaderBindingBase) bindings[5], (LinearLayout) bindings[6], (LinearLayout) bindings[7], (TextView) bindings[8], (TextView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.header);
        v(root);
        l();
    }

    @Override
    public void l() {
        synchronized (this) {
            // Bit 0x8 lies inside f()'s 0xc mask, so the first f() after construction sets the
            // button's visibility.
            mDirtyFlags = 0x8L;
        }
        this.header.l();
        q();
    }

    @Override
    public boolean i() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the header alone still reports this binding as dirty.
        if (this.header.i()) {
            return true;
        }
        return false;
    }

    @Override
    public void setCount(Integer count) {
        this.count = count;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        q();
    }

    @Override
    public void setShowBadge(Boolean showBadge) {
        this.showBadge = showBadge;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        q();
    }

    @Override
    public void setShowFooter(Boolean showFooter) {
        this.showFooter = showFooter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        q();
    }

    /** No observable fields: the layout binds no LiveData. */
    @Override
    public boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Shows the write-review button while showFooter (the page's reviewsWriteEnabled) is true; count and showBadge are
     * read by no expression. Then runs the included bindings.
     */
    @Override
    public void f() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Example: setCount alone leaves dirty 0x1, and 0x1 & 0xc is 0, so the button is left as
        // it is; setShowFooter gives 0x4 and the block runs.
        if ((dirty & 0xcL) != 0L) {
            // A null showFooter counts as false, so the button stays hidden until true is set.
            this.button.setVisibility(Boolean.TRUE.equals(this.showFooter) ? View.VISIBLE : View.GONE);
        }
        executeBindingsOn(this.header);
    }
}
