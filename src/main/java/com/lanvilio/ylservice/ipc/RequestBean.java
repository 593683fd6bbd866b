package com.lanvilio.ylservice.ipc;

/**
 * A call sent to another process: the type (1 get the service instance, 2 call a method), the
 * registered service class, the method and its arguments.
 */
public class RequestBean {
    public static final int TYPE_GET_INSTANCE = 1;
    public static final int TYPE_INVOKE = 2;

    private int requestType;
    private String className;
    private String methodName;
    private RequestParameter[] requestParameters;

    public RequestBean() {
    }

    public RequestBean(int requestType, String className, String methodName, RequestParameter[] requestParameters) {
        this.requestType = requestType;
        this.className = className;
        this.methodName = methodName;
        this.requestParameters = requestParameters;
    }

    public int getRequestType() {
        return requestType;
    }

    public String getClassName() {
        return className;
    }

    public String getMethodName() {
        return methodName;
    }

    public RequestParameter[] getRequestParameters() {
        return requestParameters;
    }
}
