/*
 * Maps native state integers to three Java constants with fixed values 0, 1 and 2. swigValue
 * returns a constant's integer, and swigToEnum turns an integer back into a constant or throws
 * IllegalArgumentException.
 */
package com.lanvilio.aqua.meetingsubtitle.types;

public enum AsrState {
    Invalid(0),
    Started(1),
    Stopped(2)
    ;

    public final int swigValue() {
        return this.swigValue;
    }

    public static com.lanvilio.aqua.meetingsubtitle.types.AsrState swigToEnum(int swigValue) {
        com.lanvilio.aqua.meetingsubtitle.types.AsrState[] swigValues = com.lanvilio.aqua.meetingsubtitle.types.AsrState.class.getEnumConstants();
        // Fast path: the constants are declared in value order, so the value doubles as the array
        // index, and 2 returns Stopped without a scan; a negative or too-large value falls through
        // to the linear search.
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
            return swigValues[swigValue];
        }
        for (com.lanvilio.aqua.meetingsubtitle.types.AsrState swigEnum : swigValues) {
            if (swigEnum.swigValue == swigValue) {
                return swigEnum;
            }
        }
        throw new IllegalArgumentException("No enum " + com.lanvilio.aqua.meetingsubtitle.types.AsrState.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private AsrState() {
        // SwigNext.next holds the previous constant's value plus one, which lets a constant
        // without an explicit value follow its predecessor; it sits in a nested class because an
        // enum constructor cannot read the enum's own non-constant static fields.
        this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private AsrState(int swigValue) {
        this.swigValue = swigValue;
        SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private AsrState(com.lanvilio.aqua.meetingsubtitle.types.AsrState swigEnum) {
        this.swigValue = swigEnum.swigValue;
        SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    public static class SwigNext {
        private static int next = 0;

        private SwigNext() {
        }
    }
}
