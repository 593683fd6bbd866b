/*
 * Gives the three sentence states, Start, Changing and End, the fixed native values 0, 1 and 2.
 * SubtitleInfo uses swigValue to write a status and swigToEnum to read one back, and an unknown
 * integer throws IllegalArgumentException.
 */
package com.lanvilio.aqua.meetingsubtitle.types;

public enum SentenceStatus {
    Start(0),
    Changing(1),
    End(2)
    ;

    public final int swigValue() {
        return this.swigValue;
    }

    public static com.lanvilio.aqua.meetingsubtitle.types.SentenceStatus swigToEnum(int swigValue) {
        com.lanvilio.aqua.meetingsubtitle.types.SentenceStatus[] swigValues = com.lanvilio.aqua.meetingsubtitle.types.SentenceStatus.class.getEnumConstants();
        // Index lookup works because declaration order matches the values; 1 returns Changing at
        // index 1, while a value such as 5 fails the range check and reaches the loop and then the
        // exception.
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
            return swigValues[swigValue];
        }
        for (com.lanvilio.aqua.meetingsubtitle.types.SentenceStatus swigEnum : swigValues) {
            if (swigEnum.swigValue == swigValue) {
                return swigEnum;
            }
        }
        throw new IllegalArgumentException("No enum " + com.lanvilio.aqua.meetingsubtitle.types.SentenceStatus.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private SentenceStatus() {
        // A constant without an explicit value would take SwigNext.next, which each valued
        // constructor sets to its own value plus one, so numbering continues from the previous
        // constant.
        this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private SentenceStatus(int swigValue) {
        this.swigValue = swigValue;
        SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private SentenceStatus(com.lanvilio.aqua.meetingsubtitle.types.SentenceStatus swigEnum) {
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
