package com.raltevo.android.vhbuildertools.l5;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;

import java.util.List;

/**
 * androidx.databinding.DataBindingUtil under its shrunk name: {@link #b} is inflate, {@link #c}
 * setContentView, and {@link #a} the mapper that binds a view for a known layout id.
 */
public final class h {
    /** Package whose DataBinderMapperImpl holds the app's layouts. */
    private static final String APP_PACKAGE = "uk.co.ralvavio.nbrownapp";

    /** The app's bindings, with their dependencies, behind the shrunk mapper type. */
    public static final f a = new AppMapper();

    private h() {
    }

    public static <T extends androidx.databinding.ViewDataBinding> T b(LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }

    public static <T extends androidx.databinding.ViewDataBinding> T c(Activity activity,
            int layoutId) {
        return DataBindingUtil.setContentView(activity, layoutId);
    }

    /** Loads the app's mapper by package name, as the data binding library does for modules. */
    private static final class Merged extends MergedDataBinderMapper {
        Merged() {
            addMapper(APP_PACKAGE);
        }
    }

    private static final class AppMapper extends f {
        private final Merged merged = new Merged();

        @Override
        public List a() {
            return merged.collectDependencies();
        }

        @Nullable
        @Override
        public l0 c(View view, int layoutId) {
            return (l0) merged.getDataBinder(DataBindingUtil.getDefaultComponent(), view, layoutId);
        }

        @Nullable
        @Override
        public l0 b(int layoutId, View[] views) {
            return (l0) merged.getDataBinder(DataBindingUtil.getDefaultComponent(), views, layoutId);
        }

        @Override
        public int getLayoutId(String tag) {
            return merged.getLayoutId(tag);
        }
    }
}
