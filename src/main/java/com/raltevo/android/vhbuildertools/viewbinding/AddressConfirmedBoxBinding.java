/*
 * Holds the confirmed address box's views (the address subtitle, an action button and a change
 * button) and the three strings they show. A data-binding subclass supplies the views and
 * implements the setters.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.raltevo.android.vhbuildertools.l5.l0;

/**
 * Data binding base of the confirmed address box: the address text, an action button and the
 * change-address button.
 */
public abstract class AddressConfirmedBoxBinding extends l0 {
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final AppCompatButton changeButton;
    /**
     * These strings start null, and only this class and its subclasses can write them. The
     * abstract setters below leave it to the subclass how each new value reaches the views.
     */
    @Nullable
    protected String subtitle;
    @Nullable
    protected String actionText;
    @Nullable
    protected String changeLabel;

    protected AddressConfirmedBoxBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView subtitleView, AppCompatButton actionButton, AppCompatButton changeButton) {
        super(bindingComponent, root, localFieldCount);
        this.subtitleView = subtitleView;
        this.actionButton = actionButton;
        this.changeButton = changeButton;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setActionText(@Nullable String actionText);

    public abstract void setChangeLabel(@Nullable String changeLabel);
}
