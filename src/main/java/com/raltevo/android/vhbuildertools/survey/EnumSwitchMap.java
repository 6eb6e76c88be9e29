/*
 * Static lookup tables that turn an enum constant into a small case number for switch statements
 * over six survey enums. Each array is indexed by a constant's ordinal(), and the stored value is
 * a 1-based case label, for example ConditionOperator.DIFF maps to 11. Every table is filled once,
 * in the static initializer, the first time the class is loaded, and is then only read. A constant
 * that is not assigned keeps the array default of 0, so a switch on it falls through to its
 * default branch.
 */
package com.raltevo.android.vhbuildertools.survey;

public abstract class EnumSwitchMap {
    /**
     * Unlike the other five tables, this one is sized at its declaration. Its length equals the
     * number of ValueKind constants, so any constant added later gets an index without any change
     * here.
     */
    public static final int[] $SwitchMap$com$glassbox$android$vhbuildertools$survey$ValueKind = new int[ValueKind.values().length];
    /**
     * The remaining tables are declared without a value and created inside the static block. Each
     * array is created just before its entries are written; moving a write above the matching new
     * int[] would throw a NullPointerException during class initialization.
     */
    public static final int[] $SwitchMap$com$glassbox$android$vhbuildertools$survey$TimeValue;
    public static final int[] $SwitchMap$com$glassbox$android$vhbuildertools$survey$ParamSource;
    public static final int[] $SwitchMap$com$glassbox$android$vhbuildertools$survey$Operation;
    public static final int[] $SwitchMap$com$glassbox$android$vhbuildertools$survey$ConditionOperator;
    public static final int[] $SwitchMap$com$glassbox$android$vhbuildertools$survey$DataType;

    static {
        try {
            // Each assignment has its own try block. If a named constant does not exist in the
            // enum class loaded at runtime, a NoSuchFieldError skips only that entry, and the
            // other entries and tables are still filled.
            $SwitchMap$com$glassbox$android$vhbuildertools$survey$ValueKind[ValueKind.VALUE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
            //ignore
        }

        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$survey$ValueKind[ValueKind.TIMESTAMP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
            //ignore
        }

        // TimeValue has a single mapped case, TIME_NOW as 1. Any other TimeValue constant reads as
        // 0.
        $SwitchMap$com$glassbox$android$vhbuildertools$survey$TimeValue = new int[TimeValue.values().length];
        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$survey$TimeValue[TimeValue.TIME_NOW.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
            //ignore
        }

        // ParamSource cases run from 1 to 4 in the order OS, CUSTOM_PARAM, USER_JOURNEY, OCQ_RULE.
        // These labels follow the order of the assignments here, not the enum's own declaration
        // order.
        $SwitchMap$com$glassbox$android$vhbuildertools$survey$ParamSource = new int[ParamSource.values().length];
        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$survey$ParamSource[ParamSource.OS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
            //ignore
        }

        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$survey$ParamSource[ParamSource.CUSTOM_PARAM.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
            //ignore
        }

        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$survey$ParamSource[ParamSource.USER_JOURNEY.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
            //ignore
        }

        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$survey$ParamSource[ParamSource.OCQ_RULE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
            //ignore
        }

        // Operation has seven cases. Arithmetic ADD, MULT, DIVIDE and SUBSTRACT take 1 to 4, and
        // the string and number transforms LOWER_CASE, UPPER_CASE and ABS take 5 to 7. The
        // constant name SUBSTRACT must be written exactly as the enum spells it.
        $SwitchMap$com$glassbox$android$vhbuildertools$survey$Operation = new int[Operation.values().length];
        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$survey$Operation[Operation.ADD.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
            //ignore
        }

        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$survey$Operation[Operation.MULT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
            //ignore
        }

        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$survey$Operation[Operation.DIVIDE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
            //ignore
        }

        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$survey$Operation[Operation.SUBSTRACT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
            //ignore
        }

        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$survey$Operation[Operation.LOWER_CASE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
            //ignore
        }

        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$survey$Operation[Operation.UPPER_CASE.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
            //ignore
        }

        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$survey$Operation[Operation.ABS.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
            //ignore
        }

        // ConditionOperator has eleven cases, numbered 1 to 11 from MATCH through DIFF. A switch
        // that reads this table has to use the same numbers, so renumbering an entry here changes
        // which branch runs.
        $SwitchMap$com$glassbox$android$vhbuildertools$survey$ConditionOperator = new int[ConditionOperator.values().length];
        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$survey$ConditionOperator[ConditionOperator.MATCH.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
            //ignore
        }

        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$survey$ConditionOperator[ConditionOperator.EQUALS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
            //ignore
        }

        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$survey$ConditionOperator[ConditionOperator.DOES_NOT_EQUAL.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
            //ignore
        }

        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$survey$ConditionOperator[ConditionOperator.CONTAINS.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
            //ignore
        }

        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$survey$ConditionOperator[ConditionOperator.ENDS_WITH.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
            //ignore
        }

        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$survey$ConditionOperator[ConditionOperator.HAS_VALUE.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
            //ignore
        }

        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$survey$ConditionOperator[ConditionOperator.STARTS_WITH.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
            //ignore
        }

        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$survey$ConditionOperator[ConditionOperator.GREATER_THAN.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
            //ignore
        }

        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$survey$ConditionOperator[ConditionOperator.DOES_NOT_CONTAIN.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
            //ignore
        }

        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$survey$ConditionOperator[ConditionOperator.SMALLER_THAN.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
            //ignore
        }

        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$survey$ConditionOperator[ConditionOperator.DIFF.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {
            //ignore
        }

        // DataType maps BOOLEAN, STRING, INTEGER and DOUBLE to 1 to 4. Any other DataType constant
        // reads as 0.
        $SwitchMap$com$glassbox$android$vhbuildertools$survey$DataType = new int[DataType.values().length];
        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$survey$DataType[DataType.BOOLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
            //ignore
        }

        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$survey$DataType[DataType.STRING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
            //ignore
        }

        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$survey$DataType[DataType.INTEGER.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
            //ignore
        }

        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$survey$DataType[DataType.DOUBLE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
            //ignore
        }
    }
}
