/*
 * Builds navigation graph configs once, when the class is initialized. Each config pairs a route
 * name with a start destination and a list of the destinations it holds, and the start destination
 * is also the first entry of that list. Touching any static member triggers this initialization,
 * so filtersScreen and plpScreen are ready when first read.
 */
package com.raltevo.android.vhbuildertools.screens2;

import com.raltevo.android.vhbuildertools.destinations.ArgumentDestination;
import com.raltevo.android.vhbuildertools.destinations.BottomSheetRenderer;
import com.raltevo.android.vhbuildertools.destinations.ColourBottomSheetDestination;
import com.raltevo.android.vhbuildertools.destinations.Destination;
import com.raltevo.android.vhbuildertools.destinations.FilterGroupsDestination;
import com.raltevo.android.vhbuildertools.destinations.FilterListDestination;
import com.raltevo.android.vhbuildertools.destinations.FiltersBottomSheetDestination;
import com.raltevo.android.vhbuildertools.destinations.PdpBottomSheetDestination;
import com.raltevo.android.vhbuildertools.destinations.PdpScreenDestination;
import com.raltevo.android.vhbuildertools.destinations.PlpSecondaryDestination;
import com.raltevo.android.vhbuildertools.destinations.SizeBottomSheetRoute;

import kotlin.collections.CollectionsKt;

public final class ScreenConfigs {
    /**
     * INSTANCE is created before the static block runs, because static initializers run in source
     * order.
     */
    public static final ScreenConfigs INSTANCE = new ScreenConfigs();

    /**
     * Final and assigned once in the static block below, on first use of the class.
     */
    public static final NavGraphConfig plpScreen;
    public static final NavGraphConfig filtersScreen;

    static {
        new NavGraphConfig("pdp", PdpScreenDestination.INSTANCE, CollectionsKt.listOf(new ArgumentDestination[]{PdpScreenDestination.INSTANCE, PdpBottomSheetDestination.INSTANCE, ColourBottomSheetDestination.INSTANCE, SizeBottomSheetRoute.INSTANCE}), null, 8, null);
        // Route "filters" starts at FilterGroupsDestination and holds two destinations.
        filtersScreen = new NavGraphConfig("filters", FilterGroupsDestination.INSTANCE, CollectionsKt.listOf(new ArgumentDestination[]{FilterGroupsDestination.INSTANCE, FilterListDestination.INSTANCE}), null, 8, null);
        // Route "plp" starts at BottomSheetRenderer and holds three destinations; unlike the
        // filters list, it is built from a Destination[] array.
        plpScreen = new NavGraphConfig("plp", BottomSheetRenderer.INSTANCE, CollectionsKt.listOf(new Destination[]{BottomSheetRenderer.INSTANCE, FiltersBottomSheetDestination.INSTANCE, PlpSecondaryDestination.INSTANCE}), null, 8, null);
    }

    /**
     * Private, so INSTANCE is the only instance created from outside.
     */
    private ScreenConfigs() {
    }
}
