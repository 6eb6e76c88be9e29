package com.raltevo.android.vhbuildertools.mapparcel;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.StampStyle;
import com.google.android.gms.maps.model.StrokeStyle;

public final class StrokeStyleBuilder {
    public int color;
    public boolean geodesic;
    public StampStyle stampStyle;
    public int triadicColor;
    public float width;

    private StrokeStyleBuilder() {
    }

    public StrokeStyleBuilder(AbstractCameraBase abstractCameraBase) {
    }

    /**
     * No null check here, so a null style throws NullPointerException on the first field read.
     */
    public StrokeStyleBuilder(@NonNull StrokeStyle strokeStyle) {
        this.width = strokeStyle.zza();
        // The served StrokeStyle exposes its fields only through getters: zza() is its only float
        // (width), zzb() its only Pair (the two colours), and isVisible() the flag kept here as geodesic.
        Pair pair = strokeStyle.zzb();
        this.color = ((Integer) pair.first).intValue();
        this.triadicColor = ((Integer) pair.second).intValue();
        this.geodesic = strokeStyle.isVisible();
        this.stampStyle = strokeStyle.getStamp();
    }
}
