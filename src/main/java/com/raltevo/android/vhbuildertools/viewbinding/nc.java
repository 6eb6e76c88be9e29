/*
 * Binds the reviews bottom sheet layout. The constructor casts the collected views into the base
 * class's fields, wraps the header and footer views in their own bindings, and registers the
 * included image-strip binding as contained. None of this binding's dirty flags feed an
 * expression, so its work is passed on to the included binding. l() sets the flag and invalidates
 * the included binding, i() reports pending work from either one, and f() clears the flag and runs
 * the included binding.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltevo.android.vhbuildertools.l5.h0;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.raltevo.android.vhbuildertools.injection.x0;
import com.raltevo.android.vhbuildertools.l5.l0;
import uk.co.ralvavio.nbrownapp.R;

/**
 * Binding of layout new_reviews_bottom_sheet, the reviews bottom sheet with its header, image strip and summary.
 */
public class nc extends CheckoutSectionsBinding {
    private static final h0 sIncludes = new h0(11);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /** -1 until the constructor's l() sets the full-rebind bit. */
    private long mDirtyFlags = -1L;

    static {
        // The include's binding arrives at bindings[5], inside the group at bindings[6]; the
        // private constructor casts these to HeaderBindingBase and LinearLayoutCompat.
        sIncludes.a(6, new int[] {5}, new int[] {R.layout.include_review_image_recycler}, new String[] {"include_review_image_recycler"});
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.footer_section, 4);
    }

    public nc(@Nullable Object bindingComponent, @NonNull View root) {
        // The count 11 covers indexes 0 to 10, which the private constructor reads.
        this(bindingComponent, root, n(root, 11, sIncludes, sViewsWithIds));
    }

    private nc(Object bindingComponent, View root, Object[] bindings) {
        // Indexes 3 and 4 arrive as plain views and get their bindings from the static bind calls,
        // while index 5 already arrives as a binding.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[1], (ConstraintLayout) bindings[2], ZaldenexHeaderBinding.bind((View) bindings[3]), ReviewSummaryBinding.bind((View) bindings[4]), (HeaderBindingBase) bindings[5], (LinearLayoutCompat) bindings[6], (RecyclerView) bindings[7], (RecyclerView) bindings[8], (NestedScrollView) bindings[9], (TextView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.layoutReviewImageRecycler);
        v(root);
        l();
    }

    @Override
    public void l() {
        synchronized (this) {
            // 0x1 is the only flag this class sets, and it marks a full rebind.
            mDirtyFlags = 0x1L;
        }
        this.layoutReviewImageRecycler.l();
        q();
    }

    @Override
    public boolean i() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here as well.
        if (this.layoutReviewImageRecycler.i()) {
            return true;
        }
        return false;
    }


    /** No observable fields: the layout binds no LiveData. */
    @Override
    public boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /** Clears the dirty bits and runs the included bindings; no expression reads the variables. */
    @Override
    public void f() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The included binding still gets run, even though this binding has nothing of its own to
        // set.
        executeBindingsOn(this.layoutReviewImageRecycler);
    }
}
