/*
 * Abstract data-binding base that stores two views for its subclasses: a LinearLayoutCompat,
 * received as headerLayout2 and kept as photosContainer, and a RecyclerView. The binding
 * component, root and local field count are forwarded to ViewDataBinding.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.databinding.ViewDataBinding;

public abstract class HeaderBindingBase extends ViewDataBinding {
    public final LinearLayoutCompat photosContainer;
    public final RecyclerView recyclerView;

    public HeaderBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat headerLayout2, RecyclerView recyclerView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photosContainer = headerLayout2;
        this.recyclerView = recyclerView2;
    }
}
