package com.ixrotra.love21.entitys;

/**
 * The resource server's answer: code 10000 with data on success, otherwise msg.
 */
public class VtbBaseResult {
    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
