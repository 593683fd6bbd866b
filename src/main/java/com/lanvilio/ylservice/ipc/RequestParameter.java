package com.lanvilio.ylservice.ipc;

/**
 * One argument of a request between processes: its class name and its JSON.
 */
public class RequestParameter {
    private String parameterClassName;
    private String parameterValue;

    public RequestParameter() {
    }

    public RequestParameter(String parameterClassName, String parameterValue) {
        this.parameterClassName = parameterClassName;
        this.parameterValue = parameterValue;
    }

    public String getParameterClassName() {
        return parameterClassName;
    }

    public String getParameterValue() {
        return parameterValue;
    }
}
