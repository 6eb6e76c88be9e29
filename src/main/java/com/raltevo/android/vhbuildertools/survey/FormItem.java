package com.raltevo.android.vhbuildertools.survey;

/**
 * An item the SDK keeps in its local storage; {@link #getCategory} says which store it belongs to.
 * Subclasses name it under {@link #getCategory}, {@link #getKind} or {@link #getWorkerType}.
 */
public abstract class FormItem {
    public DataCategory getKind() {
        return null;
    }

    public DataCategory getWorkerType() {
        return null;
    }

    public DataCategory getCategory() {
        DataCategory kind = getKind();
        return kind != null ? kind : getWorkerType();
    }
}
