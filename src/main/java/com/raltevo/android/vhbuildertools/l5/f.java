package com.raltevo.android.vhbuildertools.l5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.List;

/**
 * androidx.databinding.DataBinderMapper under its shrunk name. The app's mapper writes
 * {@link #c} (one root view), {@link #b} (several roots) and {@link #a} (dependencies); the
 * binding component is not passed on, as the app's bindings take none.
 */
public abstract class f extends DataBinderMapper {

    /** collectDependencies. */
    public abstract List a();

    /** getDataBinder for a root view. */
    @Nullable
    public abstract l0 c(View view, int layoutId);

    /** getDataBinder for several root views. */
    @Nullable
    public abstract l0 b(int layoutId, View[] views);

    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(DataBindingComponent component,
            View view, int layoutId) {
        return c(view, layoutId);
    }

    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(DataBindingComponent component,
            View[] views, int layoutId) {
        return b(layoutId, views);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<DataBinderMapper> collectDependencies() {
        return (List<DataBinderMapper>) a();
    }

    /** The app's mapper keeps no tag table, so no layout is known by its tag here. */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    /** The app's mapper keeps no BR table. */
    @Override
    @Nullable
    public String convertBrIdToString(int id) {
        return null;
    }
}
