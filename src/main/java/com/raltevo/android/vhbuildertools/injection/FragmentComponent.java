/*
 * Fragment-level component that keeps references to an AppComponent2 and a parent AppComponent and
 * gets its fragment injector interfaces through BaseViewComponent. Of the constructor's arguments,
 * only those two are stored as fields.
 */
package com.raltevo.android.vhbuildertools.injection;

public final class FragmentComponent extends BaseViewComponent {
    public final AppComponent2 module;
    public final AppComponent appComponent;

    public FragmentComponent(AppComponent2 appComponent1, ScopeComponent appComponent, AppComponent appComponent2,
            androidx.fragment.app.c fragment, int i) {
        this(appComponent1, appComponent, appComponent2, fragment);
    }

    private FragmentComponent(AppComponent2 appComponent1, ScopeComponent appComponent, AppComponent appComponent2,
            androidx.fragment.app.c fragment) {
        this.module = appComponent1;
        this.appComponent = appComponent2;
    }
}
