/*
 * Lists the comparison operators that a targeting rule can apply to a collected value.
 */
package com.raltevo.android.vhbuildertools.survey;

/** Comparisons of targeting rules. */
public enum ConditionOperator {
    MATCH,
    EQUALS,
    DOES_NOT_EQUAL,
    CONTAINS,
    ENDS_WITH,
    HAS_VALUE,
    STARTS_WITH,
    GREATER_THAN,
    DOES_NOT_CONTAIN,
    SMALLER_THAN,
    DIFF
}
