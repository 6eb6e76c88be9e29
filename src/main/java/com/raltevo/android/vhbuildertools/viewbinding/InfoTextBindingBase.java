/*
 * Abstract data-binding base that exposes a button and title and description text views, and holds
 * three strings set through abstract setters.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.raltevo.android.vhbuildertools.l5.l0;

public abstract class InfoTextBindingBase extends l0 {

    /**
     * These three strings start null because the constructor leaves them unset.
     */
    public String title;

    public String description;

    public String buttonLabel;

    public final AppCompatButton button;

    public final AppCompatTextView titleText;

    public final AppCompatTextView descriptionText;

    public InfoTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatButton button, AppCompatTextView title, AppCompatTextView description) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        // The text views arrive as parameters named title and description and are stored as
        // titleText and descriptionText, apart from the string fields with those names.
        this.titleText = title;
        this.descriptionText = description;
    }

    public abstract void setTitle(String title);
    public abstract void setDescription(String title);
    public abstract void setButtonLabel(String buttonLabel);
}
