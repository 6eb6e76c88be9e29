/*
 * Non-instantiable table that pairs five int arrays with groups of index fields, each group named
 * with its array's name as prefix. Every index group counts from 0 up to its array's length minus
 * one, so an index field picks one entry of its array. For example, Carousel_tabText is 14, the
 * last slot of the 15-entry Carousel array, which holds 2130969762. Like the arrays, the index
 * fields are static and not final.
 */
package com.raltevo.android.vhbuildertools.injection;

public final class StyleableResources {
    /**
     * Fifteen Carousel indices, 0 through 14, matching the 15 values in the Carousel array below.
     */
    public static int Carousel_carouselSubtitle = 0;
    public static int Carousel_carouselTitle = 1;
    public static int Carousel_carousel_backwardTransition = 2;
    public static int Carousel_carousel_emptyViewsBehavior = 3;
    public static int Carousel_carousel_firstView = 4;
    public static int Carousel_carousel_forwardTransition = 5;
    public static int Carousel_carousel_infinite = 6;
    public static int Carousel_carousel_nextState = 7;
    public static int Carousel_carousel_previousState = 8;
    public static int Carousel_carousel_touchUpMode = 9;
    public static int Carousel_carousel_touchUp_dampeningFactor = 10;
    public static int Carousel_carousel_touchUp_velocityThreshold = 11;
    public static int Carousel_isBeInspiredPageVariant = 12;
    public static int Carousel_showLoadingByDefault = 13;
    public static int Carousel_tabText = 14;
    /**
     * The CloseableInfoBoxView indices restart at 0 and reach 4, one per entry of its five-element
     * array.
     */
    public static int CloseableInfoBoxView_defaultCloseEnabled = 0;
    public static int CloseableInfoBoxView_heading = 1;
    public static int CloseableInfoBoxView_isMessageTextClickable = 2;
    public static int CloseableInfoBoxView_leftBarColor = 3;
    public static int CloseableInfoBoxView_message = 4;
    public static int HomeDrawerOptionView_drawable = 0;
    public static int HomeDrawerOptionView_text = 1;
    public static int HomeDrawerOptionView_tint_selected = 2;
    public static int HomeDrawerOptionView_tint_unselected = 3;
    /**
     * ImageGalleryView has a single index, 0, matching its one-element array.
     */
    public static int ImageGalleryView_zoomEnabled = 0;
    public static int PDPSelectorButton_hintText = 0;
    public static int PDPSelectorButton_imageUrl = 1;
    public static int PDPSelectorButton_selectionText = 2;
    public static int PDPSelectorButton_selectorButtonStyle = 3;
    public static int PDPSelectorButton_showZaldenexIcon = 4;
    public static int PDPSelectorButton_titleText = 5;
    /**
     * The entries in each array ascend. Reordering them would detach them from the index fields
     * that point into them by position.
     */
    public static int[] Carousel = {2130968763, 2130968764, 2130968765, 2130968766, 2130968767, 2130968768, 2130968769,
            2130968770, 2130968771, 2130968772, 2130968773, 2130968774, 2130969182, 2130969644, 2130969762};
    public static int[] CloseableInfoBoxView = {2130968956, 2130969131, 2130969187, 2130969305, 2130969417};
    public static int[] HomeDrawerOptionView = {2130968984, 2130969771, 2130969861, 2130969862};
    public static int[] ImageGalleryView = {2130969969};
    public static int[] PDPSelectorButton = {2130969146, 2130969171, 2130969603, 2130969604, 2130969649, 2130969874};

    private StyleableResources() {
    }
}
