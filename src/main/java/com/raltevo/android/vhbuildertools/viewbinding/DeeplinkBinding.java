/*
 * Abstract holder for the fragment_free_format_page views: the list, the footer container, and two
 * included call-to-action layouts. Both included layouts are held as CtaTwoButtonsBinding, so each
 * exposes a heading, a link button and a call-to-action button. The constructor only stores
 * references, and forwards the first three arguments to l0.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.android.vhbuildertools.l5.l0;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Data binding of fragment_free_format_page: the page list and its call-to-action footer.
 */
public abstract class DeeplinkBinding extends l0 {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout ctaContainer;
    /**
     * Same binding type as twoCtasLayout; the two are kept apart only by which field holds them.
     */
    @NonNull
    public final CtaTwoButtonsBinding singleCtaLayout;
    @NonNull
    public final CtaTwoButtonsBinding twoCtasLayout;

    protected DeeplinkBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, FrameLayout ctaContainer, CtaTwoButtonsBinding singleCtaLayout, CtaTwoButtonsBinding twoCtasLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.ctaContainer = ctaContainer;
        this.singleCtaLayout = singleCtaLayout;
        this.twoCtasLayout = twoCtasLayout;
    }
}
