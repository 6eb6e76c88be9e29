/*
 * Marker that carries a parameter map; the reference is kept, so later changes to the map show
 * through params.
 */
package com.raltevo.android.vhbuildertools.survey;

import java.util.HashMap;

public final class ParamsHolder implements Marker {
    public final HashMap params;

    public ParamsHolder(EvaluationManager evaluationManager, HashMap hashMap) {
        this.params = hashMap;
    }
}
