package com.raltevo.android.vhbuildertools.l5;

/** ViewDataBinding.IncludedLayouts under its shrunk name: {@link #a} is setIncludes. */
public class h0 extends l0.Includes {
    public h0(int bindingCount) {
        super(bindingCount);
    }

    /** setIncludes, with the view indexes and layout ids before the layout names. */
    public void a(int index, int[] indexes, int[] layoutIds, String[] layouts) {
        setIncludes(index, layouts, indexes, layoutIds);
    }
}
