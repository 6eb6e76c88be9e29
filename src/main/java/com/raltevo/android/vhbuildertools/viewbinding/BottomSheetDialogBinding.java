/*
 * Abstract data binding for the frame that bottom sheets use. It keeps the two frame layouts that
 * receive sheet content. inflate creates the frame from bottomsheet_containter through l0.j, with
 * no parent and no attachment.
 */
package com.raltevo.android.vhbuildertools.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltevo.android.vhbuildertools.l5.l0;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Data binding of bottomsheet_containter, the frame of every bottom sheet: the sheet content goes
 * into container or contentContainer.
 */
public abstract class BottomSheetDialogBinding extends l0 {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final FrameLayout contentContainer;

    protected BottomSheetDialogBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, FrameLayout contentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.contentContainer = contentContainer;
    }

    @NonNull
    public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so nothing is attached here and the caller places the
        // returned root itself.
        return l0.j(inflater, R.layout.bottomsheet_containter, null, false, null);
    }
}
