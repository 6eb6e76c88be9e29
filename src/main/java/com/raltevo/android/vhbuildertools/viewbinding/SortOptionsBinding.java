/*
 * Binds a sort-options layout with a ConstraintLayout root, an included header, a NestedScrollView
 * and a RecyclerView. The public constructor gets an Object array from l0.n using viewIdMap. The
 * private one casts its entries for the base class, wraps the header entry with
 * ZaldenexHeaderBinding.bind, then calls v(root) and l(). The overridden l(), f() and i() set,
 * clear and test dirtyFlags under the instance lock.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.injection.IdResources;

public class SortOptionsBinding extends SortOptionsBindingBase {

    // region Variables
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(IdResources.layout_bottom_sheet_title, 1);
        viewIdMap.put(IdResources.scroll_view, 2);
        viewIdMap.put(IdResources.rv_sort_options, 3);
    }

    public SortOptionsBinding(com.raltevo.android.vhbuildertools.l5.g bindingComponent, @NonNull View root) {
        this(bindingComponent, root, com.raltevo.android.vhbuildertools.l5.l0.n(root, 4, null, viewIdMap));
    }

    private SortOptionsBinding(
        com.raltevo.android.vhbuildertools.l5.g bindingComponent,
        View root,
        Object[] object
    ) {
        // A null header entry is passed on as null and never reaches bind. The other entries are
        // cast directly, and casting null succeeds, so nothing here rejects a missing scroll view
        // or recycler view.
        super(
            bindingComponent,
            root,
            0,
            object[1] != null ? ZaldenexHeaderBinding.bind((View) object[1]) : null,
            (RecyclerView) object[3],
            (NestedScrollView) object[2]
        );
        ((ConstraintLayout) object[0]).setTag(null);
        v(root);

        // Invalidate
        l();
    }
    // endregion

    // region ViewDataBinding
    @Override
    public void f() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void l() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        q();
    }

    @Override
    public boolean i() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean o(int localFieldId, int fieldId, Object obj) {
        return false;
    }
    // endregion

}
