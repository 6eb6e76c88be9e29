package com.raltevo.android.vhbuildertools.l5;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

/**
 * androidx.databinding.ViewDataBinding under its shrunk name. The bindings in the tree override
 * either the shrunk hooks ({@link #f()} executeBindings, {@link #i()} hasPendingBindings,
 * {@link #l()} invalidateAll) or the real names; each pair forwards to the other, so a subclass
 * overrides one of each pair. Field changes always arrive through {@link #o(int, int, Object)}.
 */
public abstract class l0 extends ViewDataBinding {

    /** mRoot: the binding's root view. */
    public final View t0_2;

    /**
     * mContainingBinding as the including binding records it by assignment. Only an includer that
     * also calls {@code setContainedBinding} has this binding's rebind requests passed up to it.
     */
    @Nullable
    public l0 y0;

    protected l0(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.t0_2 = root;
    }

    /** executeBindings. */
    public void f() {
        executeBindings();
    }

    @Override
    protected void executeBindings() {
        f();
    }

    /** hasPendingBindings. */
    public boolean i() {
        return hasPendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        return i();
    }

    /** invalidateAll. */
    public void l() {
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        l();
    }

    /** onFieldChange, with the field id before the changed object. */
    public abstract boolean o(int localFieldId, int fieldId, Object object);

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return o(localFieldId, fieldId, object);
    }

    /** The bindings set their variables through typed setters only, so no id is handled here. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    /** Runs the pending bindings of this (included) binding now. */
    public void g() {
        executeBindingsOn(this);
    }

    /** requestRebind. */
    public void q() {
        requestRebind();
    }

    /** setRootTag. */
    public void v(View view) {
        setRootTag(view);
    }

    /** notifyPropertyChanged. */
    public void d(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    /** updateLiveDataRegistration. */
    public boolean w(int localFieldId, LiveData<?> observable) {
        return updateLiveDataRegistration(localFieldId, observable);
    }

    /** setLifecycleOwner. */
    public void u(@Nullable LifecycleOwner lifecycleOwner) {
        setLifecycleOwner(lifecycleOwner);
    }

    /** ViewDataBinding.IncludedLayouts, opened for {@link h0}. */
    public static class Includes extends IncludedLayouts {
        public Includes(int bindingCount) {
            super(bindingCount);
        }
    }

    /** ViewDataBinding.PropertyChangedInverseListener, opened for {@link k0}. */
    public abstract static class InverseListener extends PropertyChangedInverseListener {
        public InverseListener(int propertyId) {
            super(propertyId);
        }
    }

    /** setBindingInverseListener: moves the inverse listener of an included binding's property. */
    public static void t(ViewDataBinding binder, @Nullable k0 oldListener, @Nullable k0 listener) {
        setBindingInverseListener(binder, oldListener, listener);
    }

    /** mapBindings, with no binding component. */
    public static Object[] n(View root, int numBindings, @Nullable h0 includes,
            @Nullable SparseIntArray viewsWithIds) {
        return mapBindings((DataBindingComponent) null, root, numBindings, includes, viewsWithIds);
    }

    /** safeUnbox(Boolean): null reads as false. */
    public static boolean s(@Nullable Boolean value) {
        return value != null && value;
    }

    /** safeUnbox(Integer): null reads as 0. */
    public static int r(@Nullable Integer value) {
        return value == null ? 0 : value;
    }

    /** inflateInternal. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T j(LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }
}
