package app.constants;

/**
 * Every constant resolves to 1, because each one copies the previous constant, so ID_12 equals
 * ID_1.
 */
public final class ConstantIds {
    public static final Integer ID_1 = 1;
    public static final Integer ID_2 = ID_1;
    public static final Integer ID_3 = ID_2;
    public static final Integer ID_4 = ID_3;
    public static final Integer ID_5 = ID_4;
    public static final Integer ID_6 = ID_5;
    public static final Integer ID_7 = ID_6;
    public static final Integer ID_8 = ID_7;
    public static final Integer ID_9 = ID_8;
    public static final Integer ID_10 = ID_9;
    public static final Integer ID_11 = ID_10;
    public static final Integer ID_12 = ID_11;
}
