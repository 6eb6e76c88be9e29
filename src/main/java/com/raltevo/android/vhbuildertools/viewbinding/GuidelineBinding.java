/*
 * Data binding for a layout whose only bound child is a guideline. No values are observed or
 * written, so the dirty flag only tracks whether the initial pass is still pending.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.raltevo.android.vhbuildertools.injection.IdResources;

public class GuidelineBinding extends BaseGuidelineBinding {

    // Maps view ids to their index in the bound views array.
    public static final SparseIntArray sGuidelineViewIndexes;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sGuidelineViewIndexes = sparseIntArray;
        // Index 1 must match the Guideline cast in the constructor; index 0 is the root
        // ConstraintLayout.
        sparseIntArray.put(IdResources.guideline, 1);
    }

    public GuidelineBinding(com.raltevo.android.vhbuildertools.l5.g dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view,
                com.raltevo.android.vhbuildertools.l5.l0.n(view, 2, null, sGuidelineViewIndexes));
    }

    private GuidelineBinding(com.raltevo.android.vhbuildertools.l5.g dataBindingComponent, View view,
            Object[] objArr) {
        super(dataBindingComponent, view, 0, (Guideline) objArr[1]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        v(view);
        l();
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            // Bit 1 is the only flag; f clears it without touching any view, after which i reports
            // false.
            this.mDirtyFlags = 1;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object observable) {
        // No local fields are observed, so every change report is ignored.
        return false;
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
