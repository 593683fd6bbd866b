/*
 * Shared constants: string fragments for log text, bizCode values with BIZCODE_SUCCESS as the
 * success marker, special ids, an HTML header snippet and SSO key names. As interface fields they
 * are implicitly public, static and final.
 */
package com.lanvilio.ylservice.utils;

public interface Constance {
    String AFTER_DOMAIN = "mobile-party-login-domain";

    String HASH_TAG = " @";
    String COMMA = ", ";
    String COLON = ":";
    String BRACKET_RIGHT = "] ";
    String BRACKET_RIGHT_CID = ") ";
    String BRACKET_LEFT = "[";
    String BRACKET_LEFT_CID = "(#";
    String BRACKET_LEFT_EVENT = "$[";
    String BRACKET_LEFT_METHOD = " [";
    String BRACKET_LEFT_SET = "+[";
    String BRACKET_LEFT_GET = "-[";
    String NULL = "null";
    String LINE_BREAK = "\n";
    String EXCEPTION = " Exception: ";
    String EMPTY_STR = "";
    String MSG = " msg:";
    String RESPONSE_DATA = "rspData:";
    String RESPONSE_EMPTY_DATA = "responseData: []";
    String BIZ_CODE = "bizCode:";
    String ERROR_MODEL = " errorModel:";
    String SUCCESS = "=> Success ";
    String FAILURE = "=> Failure ";
    String CALL_BACK_RELEASE = " callBack release";

    /***CID***/
    int CID_INVALID = 0;
    int VIDEO_ID_LOCAL = -1;
    int DEFAULT_GROUP_CHAT_ID = 0;
    /***BizCode合法 不合法***/
    int BIZCODE_SUCCESS = 900200;
    int BIZCODE_PWD_ERROR = 901000;
    int BIZCODE_ACCOUNT_NOT_EXIST = 901003;
    int BIZCODE_FILE_EXIST = 902301;
    int BIZCODE_DOMAIN_ERROR = 90100011;
    int BIZCODE_UNABLE_CONNECT_SERVER = 900599;
    int BIZCODE_LOGIN_FREQUENT = 901025;
    int BIZCODE_PARTICIPANT_TO_AUDIENCE = 901352;
    int BIZCODE_CALL_NOT_FOUND = 902400;
    int BIZCODE_TIMESTAMP_EXPIRED = 902107;

    /**
     * 用户未阅读隐私政策
     */
    int BIZCODE_NOT_AGREE_POLICY = 902108;

    /**
     * 隐私政策有所更新
     */
    int BIZCODE_POLICY_UPDATE = 902109;

    /**
     * 取消登录
     */
    int BIZCODE_USER_CANCEL_LOGIN = 902110;


    int BIZCODE_RECORD_HIDE_TIP = 902529;



    int BIZCODE_902403 = 902403;
    int BIZCODE_902504 = 902504;
    int BIZCODE_902505 = 902505;
    int BIZCODE_902506 = 902506;
    int BIZCODE_902507 = 902507;

    int BIZCODE_901512 = 901512;
    int BIZCODE_901408 = 901408;
    int BIZCODE_901387 = 901387;
    int BIZCODE_PARTICIPANT_TO_LOBBY = 901350;
    int BIZCODE_901053 = 901053;
    int BIZCODE_900412 = 900412;

    int CUSTOM_ERROR_CODE = -1;

    int KEY_GET_MIC_ENERGY = 101; //拾音监听是否有声音
    int KEY_MIC_VIEW_CHANGE_ALPHA = 102; //修改麦克风图片透明度

    /**
     * A header block whose viewport meta tag sets the width to the device width and limits scaling
     * to between 0.8 and 1 with user scaling off; the MIME type and UTF-8 encoding constants sit
     * beside it.
     */
    String HTML_PATTERN = "<header><meta name='viewport' content='width=device-width, " +
            "initial-scale=1.0, maximum-scale=1, " +
            "minimum-scale=0.8, user-scalable=no'></header>";
    String HTML_MIME_TYPE = "text/html";
    String HTML_ENCODING_UTF8 = "UTF-8";
    /**
     * Key names for the SSO domain, code and state values.
     */
    String SSO_DOMAIN = "domain";
    String SSO_CODE = "code";
    String SSO_STATE = "state";
}
