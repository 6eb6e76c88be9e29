/*
 * Base class that checks a subclass's fields by reflection, warning for each null field and
 * validating nested validators, including those inside lists. Nothing is thrown for missing data;
 * problems only reach the log.
 */
package com.raltevo.android.vhbuildertools.survey;

import java.lang.reflect.Field;
import java.util.List;

public class ModelValidator {
    public final void validate() {
        // getClass gives the runtime subclass, and getDeclaredFields covers only that class's own
        // fields, not inherited ones.
        for (Field field : getClass().getDeclaredFields()) {
            try {
                try {
                    field.setAccessible(true);
                    if (field.get(this) == null) {
                        Logger2.warn(field.getName() + " data is missing");
                    } else {
                        validateField(field);
                    }
                } catch (IllegalAccessException e) {
                    Logger2.error(e.getMessage());
                }
            } finally {
                // Runs even after an access error, so accessibility is always reset.
                field.setAccessible(false);
            }
        }
    }

    /**
     * Only values that are validators, or lists holding validators, are checked further; other
     * values pass as they are, and list elements of other types are skipped.
     */
    public final void validateField(Field f) throws IllegalAccessException {
        if (f.get(this) instanceof ModelValidator) {
            ((ModelValidator) f.get(this)).validate();
        } else if (f.get(this) instanceof List) {
            for (Object obj : ((List) f.get(this))) {
                if (obj instanceof ModelValidator) {
                    ((ModelValidator) obj).validate();
                }
            }
        }
    }
}
