package com.raltevo.android.vhbuildertools.survey;

/** How a form comes on screen, by the configuration's "transitionType" (names after the SDK's animations; GUESSED). */
public enum TransitionType {
    none,
    fade,
    slideFromDown,
    slideFromUp,
    slideFromLeft,
    slideFromRight;

    /** Case-sensitive; null or an unknown name is none. */
    public static TransitionType fromName(String name) {
        for (TransitionType type : values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return none;
    }
}
