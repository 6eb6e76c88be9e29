/*
 * Collector that reports the default display's size as width*height, for example 1080*1920,
 * formatted with the US locale.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import java.util.Locale;

public final class ResolutionCollector extends BaseCollector<String> {

    public ResolutionCollector(CollectorKey key, CollectorConfig cfg) {
        super(key, cfg);
    }

    @Override
    public CollectorType getCollectorType() {
        return CollectorTypes.RESOLUTION;
    }

    @Override
    public String collect() {
        Point point = new Point();
        Context ctx = AppContextHolder.getInstance().getContext();
        // The string "window" is the value of Context.WINDOW_SERVICE.
        WindowManager wm = (WindowManager) ctx.getSystemService("window");
        // If the window service or its display is missing, the point stays at 0,0 and the result
        // is 0*0.
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            if (display != null) {
                display.getSize(point);
            }
        }
        String size = String.format(Locale.US, "%d*%d", point.x, point.y);
        Logger2.logDebug("Collectors > Resolution: " + size);
        return size;
    }
}
