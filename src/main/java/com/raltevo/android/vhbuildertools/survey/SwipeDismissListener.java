/*
 * Touch listener that lets a banner view be dragged and dismissed by swiping. The constructor
 * measures the display height and works out systemUiOffset, the top margin a top banner snaps back
 * to when a drag is released. onTouch first offers each event to a GestureDetector; events it does
 * not consume drive a drag state machine across ACTION_DOWN, ACTION_MOVE and ACTION_UP. On a move,
 * the swipe edge is locked once the finger has travelled 100 pixels, and the view's FrameLayout
 * margins are changed so it follows the finger. On release, the view is dismissed through an
 * onSwipe hook if it was dragged at least half its height or width; otherwise its margins are
 * reset. The hook methods are empty here and are meant to be overridden.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class SwipeDismissListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;
    public float lastY = 0;
    public float lastX = 0;
    public float downY = 0;
    public float downX = 0;
    public long lastTime = 0;
    public long downTime = 0;
    /**
     * Once directionLocked is set, swipeEdge no longer changes for the rest of the gesture. Both
     * are cleared on ACTION_UP.
     */
    public boolean directionLocked = false;
    public Edge swipeEdge;
    public final boolean dismissOnRelease;
    public int screenHeight;
    public final Position position;
    /**
     * Pixel gap above a top-positioned banner. It stays 0 unless the window's status bar settings
     * require a gap.
     */
    public int systemUiOffset = 0;

    public SwipeDismissListener(ViewConfig viewConfig, boolean dismissOnRelease, BannerView banner) {
        position = viewConfig.position;
        this.dismissOnRelease = dismissOnRelease;
        Context ctx = AppContextHolder.getInstance().getContext();
        gestureDetector = new GestureDetector(ctx, new GestureListener(this, null));
        try {
            // This cast fails when the stored context's base is not an Activity. The catch then
            // leaves systemUiOffset at whatever value it had reached, which is 0 at this point.
            Activity activity = (Activity) AppContextHolder.getInstance().activityContext.getBaseContext();
            Window window = activity.getWindow();
            // True when FLAG_FULLSCREEN is set, or when the decor view's visibility value is
            // numerically at least SYSTEM_UI_FLAG_FULLSCREEN.
            boolean isStatusBarHidden = (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == 0 &&
                    window.getDecorView().getSystemUiVisibility() < View.SYSTEM_UI_FLAG_FULLSCREEN ? false : true;
            boolean isLayoutFullscreen = (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != 0 &&
                    window.getDecorView().getSystemUiVisibility() == View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            // When the window draws behind the status bar, the banner's top margin has to skip it
            if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0) {
                int statusBarHeightRes = ResourceUtil.getStatusBarHeightResId();
                systemUiOffset = statusBarHeightRes > 0
                        ? activity.getResources().getDimensionPixelSize(statusBarHeightRes)
                        : 0;
                // The extra padding adds a fixed 15 pixels. For example, a 63-pixel status bar
                // gives an offset of 78.
                if (banner.invitation.extraStatusBarPadding)
                    systemUiOffset += 15;
            } else if (isStatusBarHidden && banner.invitation.extraStatusBarPadding && !isLayoutFullscreen) {
                // With the status bar hidden and not drawn over, only the 15-pixel padding is
                // applied, not the bar height.
                systemUiOffset = 15;
            } else if (isLayoutFullscreen) {
                int statusBarHeightRes = ResourceUtil.getStatusBarHeightResId();
                systemUiOffset = statusBarHeightRes > 0
                        ? activity.getResources().getDimensionPixelSize(statusBarHeightRes)
                        : 0;
                if (banner.invitation.extraStatusBarPadding)
                    systemUiOffset += 15;
            }
            // This setting overrides every branch above with the plain status bar height, dropping
            // any extra 15 pixels. If no height resource is found, the earlier value is kept.
            if (viewConfig.useStatusBarOffset) {
                int statusBarHeightRes = ResourceUtil.getStatusBarHeightResId();
                if (statusBarHeightRes > 0) {
                    systemUiOffset = activity.getResources().getDimensionPixelSize(statusBarHeightRes);
                }
            }
        } catch (Exception e) {
            Logger2.e(e.getMessage());
        }
        WindowManager wm = (WindowManager) AppContextHolder.getInstance().applicationContext.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            // getRealSize overwrites the result of getSize, so screenHeight is the full physical
            // height including system bars. If no WindowManager is returned, screenHeight stays 0.
            display.getRealSize(size);
            screenHeight = size.y;
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Events consumed by the gesture detector skip the drag logic completely. onTap fires only
        // when dismissOnRelease is set.
        if (gestureDetector.onTouchEvent(event)) {
            if (dismissOnRelease) {
                onTap();
            }
        } else {
            int rawY = (int) event.getRawY();
            int rawX = (int) event.getRawX();
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                downTime = event.getEventTime();
                downY = event.getRawY();
                downX = event.getRawX();

            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                FrameLayout.LayoutParams layoutParams;
                layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                if (swipeEdge == Edge.TOP) {
                    // Dismiss threshold is half the view's size. For example, with a height of
                    // 200, a topMargin of -120 gives 120, which is not below 100, so onSwipeTop
                    // runs; a topMargin of -80 snaps back to systemUiOffset.
                    if (!(Math.abs(layoutParams.topMargin) < view.getHeight() / 2f)) {
                        this.onSwipeTop();
                    } else {
                        layoutParams.topMargin = systemUiOffset;
                        view.setLayoutParams(layoutParams);
                    }
                } else if (swipeEdge == Edge.BOTTOM) {
                    if (!(Math.abs(layoutParams.bottomMargin) < view.getHeight() / 2f)) {
                        this.onSwipeBottom();
                    } else {
                        layoutParams.bottomMargin = 0;
                        view.setLayoutParams(layoutParams);
                    }
                } else if (swipeEdge == Edge.LEFT) {
                    // A left swipe pushes the view by raising rightMargin, so the threshold is
                    // checked on rightMargin. A right swipe is checked on leftMargin instead.
                    if (!(Math.abs(layoutParams.rightMargin) < view.getWidth() / 2f)) {
                        this.onSwipeLeft();
                    } else {
                        layoutParams.rightMargin = 0;
                        layoutParams.leftMargin = 0;
                        view.setLayoutParams(layoutParams);
                    }
                } else if (swipeEdge == Edge.RIGHT) {
                    if (!(Math.abs(layoutParams.leftMargin) < view.getWidth() / 2f)) {
                        this.onSwipeRight();
                    } else {
                        layoutParams.rightMargin = 0;
                        layoutParams.leftMargin = 0;
                        view.setLayoutParams(layoutParams);
                    }
                }
                // Every touch field is cleared so the next ACTION_DOWN starts a new gesture with
                // no edge locked.
                downY = 0;
                downX = 0;
                lastY = 0;
                lastX = 0;
                lastTime = 0;
                downTime = 0;
                directionLocked = false;
                swipeEdge = null;
            }
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                lastY = event.getRawY();
                lastX = event.getRawX();
                lastTime = event.getEventTime();
                // The swipe direction is fixed once the finger has moved more than 100px
                if (!directionLocked) {
                    // The vertical test runs first and wins when both axes pass 100 pixels. If
                    // position is neither TOP nor BOTTOM, the direction locks with swipeEdge still
                    // null, and the view then does not move.
                    if (Math.abs(downY - lastY) > 100) {
                        if (position == Position.TOP) {
                            swipeEdge = Edge.TOP;
                        } else if (position == Position.BOTTOM) {
                            swipeEdge = Edge.BOTTOM;
                        }
                        directionLocked = true;
                    } else if ((downX - lastX) > 0 && Math.abs(downX - lastX) > 100) {
                        swipeEdge = Edge.LEFT;
                        directionLocked = true;
                    } else if ((downX - lastX) < 0 && Math.abs(downX - lastX) > 100) {
                        swipeEdge = Edge.RIGHT;
                        directionLocked = true;
                    }
                }
                // Because downTime is set to 0 here, every later move in the same gesture passes
                // this test. The margins therefore follow the finger and onDragStart runs on each
                // of those moves.
                if (lastTime - downTime > 10) {
                    downTime = 0;
                    lastTime = 0;
                    if (!dismissOnRelease) {
                        // Without dismissOnRelease, onDragStart fires only while the BannerView's
                        // dismissed flag is true. The cast assumes this listener is attached to a
                        // BannerView.
                        BannerView banner = (BannerView) view;
                        if (banner != null && banner.dismissed) {
                            onDragStart();
                        }
                    }
                    else {
                        onDragStart();
                    }
                    if (view != null) {
                        FrameLayout.LayoutParams layoutParams;
                        layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                        if (swipeEdge == Edge.TOP &&
                                rawY >= 0 && rawY <= view.getHeight() + systemUiOffset) {
                            // The bottom edge of the view follows the finger. For example, with a
                            // height of 200 and rawY of 150, topMargin becomes -50. The update
                            // applies only while rawY is between 0 and the height plus
                            // systemUiOffset.
                            layoutParams.topMargin = -(view.getHeight() - rawY);
                            view.setLayoutParams(layoutParams);
                        } else if ((swipeEdge == Edge.BOTTOM && (rawY < screenHeight &&
                                rawY >= screenHeight - view.getHeight()))) {
                            // This is the finger's distance from the bottom of the screen. For
                            // example, with screenHeight 2000, height 200 and rawY 1900, the
                            // distance is 100 and bottomMargin becomes -100.
                            int bottomMargin = screenHeight - rawY;
                            layoutParams.bottomMargin = -(view.getHeight() - bottomMargin);
                            view.setLayoutParams(layoutParams);
                        } else if (swipeEdge == Edge.LEFT) {
                            // With width 1080 and rawX 300, rightValue is 780. The view's margins
                            // become -780 on the left and 780 on the right, which shifts it left.
                            int rightValue = view.getWidth() - rawX;
                            layoutParams.leftMargin = -rightValue;
                            layoutParams.rightMargin = rightValue;
                            view.setLayoutParams(layoutParams);
                        } else if (swipeEdge == Edge.RIGHT) {
                            // These two steps reduce to leftMargin equal to rawX. For example,
                            // rawX 700 gives leftMargin 700 and rightMargin -700.
                            int leftMargin = view.getWidth() - rawX;
                            leftMargin = view.getWidth() - leftMargin;
                            layoutParams.rightMargin = -leftMargin;
                            layoutParams.leftMargin = leftMargin;
                            view.setLayoutParams(layoutParams);
                        }
                    }
                }
            }
        }
        // Returning true claims every touch event, including those the gesture detector handled,
        // so the view receives no other touch handling.
        return true;
    }

    /**
     * Empty hook that subclasses override. onTouch calls it on each drag move once the timing test
     * passes.
     */
    public void onDragStart() {
    }

    public void onTap() {
    }

    /**
     * Empty hooks that subclasses override. onTouch calls them on ACTION_UP when the view has been
     * dragged past half its size toward the locked edge.
     */
    public void onSwipeTop() {
    }

    public void onSwipeBottom() {
    }

    public void onSwipeLeft() {
    }

    public void onSwipeRight() {
    }

}
