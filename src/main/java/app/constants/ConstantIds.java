/*
 * Holds boxed Integer flags; because each field is assigned from the one above it, all of them
 * share one Integer reference and compare equal even with ==.
 */
package app.constants;

/**
 * Every constant resolves to 1, because each one copies the previous constant, so LOGIN_WX_ENABLE equals
 * SHOW_POLICY.
 */
public final class ConstantIds {
    public static final Integer SHOW_POLICY = 1;
    public static final Integer SHOW_USER_AGREEMENT = SHOW_POLICY;
    public static final Integer SHOW_VIDEO_SERVICE = SHOW_USER_AGREEMENT;
    public static final Integer SHOW_TELEPHONE_SERVICE = SHOW_VIDEO_SERVICE;
    public static final Integer SHOW_APP_PROMOTE = SHOW_TELEPHONE_SERVICE;
    public static final Integer SHOW_COPY_RIGHT = SHOW_APP_PROMOTE;
    public static final Integer SHOW_EXPERIENCE_HALL = SHOW_COPY_RIGHT;
    public static final Integer SHOW_HELP_CENTER = SHOW_EXPERIENCE_HALL;
    public static final Integer SHOW_ENTERPRISE_RESOURCE = SHOW_HELP_CENTER;
    /**
     * Each initializer names the field just above it, so moving a line ahead of its source will
     * not compile.
     */
    public static final Integer SHARE_WX_ENABLE = SHOW_ENTERPRISE_RESOURCE;
    public static final Integer SHARE_QQ_ENABLE = SHARE_WX_ENABLE;
    public static final Integer LOGIN_WX_ENABLE = SHARE_QQ_ENABLE;
}
