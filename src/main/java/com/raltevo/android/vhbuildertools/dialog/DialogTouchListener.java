/*
 * Makes a dialog treat touches outside its inset content area as outside touches. onTouch shifts
 * the content view's frame by the insets given at construction and lets touches inside it pass.
 * Any other touch is copied, rewritten and sent to Dialog.onTouchEvent.
 */
package com.raltevo.android.vhbuildertools.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

public final class DialogTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int insetLeft;
    public final int insetTop;
    public final int touchSlop;

    public DialogTouchListener(@NonNull Dialog dialog, @NonNull Rect rect) {
        this.dialog = dialog;
        this.insetLeft = rect.left;
        this.insetTop = rect.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    // Touches outside the inset content area are forwarded to the dialog as outside touches.
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View findViewById = view.findViewById(android.R.id.content);
        // Only the rect's left and top are used, while the size comes from the content view.
        // Example: insets 16 and 24 with content at (0,0) sized 300 by 200 give (16, 24, 316,
        // 224).
        RectF rectF = new RectF(this.insetLeft + findViewById.getLeft(), this.insetTop + findViewById.getTop(), this.insetLeft + findViewById.getLeft() + findViewById.getWidth(), this.insetTop + findViewById.getTop() + findViewById.getHeight());
        if (rectF.contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }
        MotionEvent obtain = MotionEvent.obtain(motionEvent);
        // ACTION_UP becomes ACTION_OUTSIDE. Below API 28 the copy instead becomes ACTION_DOWN
        // placed touchSlop + 1 pixels beyond the top-left corner.
        if (motionEvent.getAction() == 1) {
            obtain.setAction(4);
        }
        if (Build.VERSION.SDK_INT < 28) {
            obtain.setAction(0);
            int i = this.touchSlop;
            obtain.setLocation((-i) - 1, (-i) - 1);
        }
        view.performClick();
        return this.dialog.onTouchEvent(obtain);
    }
}
