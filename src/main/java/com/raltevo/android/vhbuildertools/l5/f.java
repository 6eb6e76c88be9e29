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

    /**
     * The layout id of a binding root's tag ("layout/name_0"): the field of that name in the R of the
     * mapper's own package, or 0 when the tag names no layout there. DataBindingUtil.bind uses it to
     * find the layout of a view that was inflated without binding (an include found by id).
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        String name = tag.substring("layout/".length(), tag.length() - "_0".length());
        try {
            Class<?> layouts = Class.forName(getClass().getPackage().getName() + ".R$layout");
            return layouts.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    /** The app's mapper keeps no BR table. */
    @Override
    @Nullable
    public String convertBrIdToString(int id) {
        return null;
    }
}
