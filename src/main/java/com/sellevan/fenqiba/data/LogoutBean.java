/*
 * Base of most answers; an answer without a code key leaves code at 0, which reads as success.
 */
package com.sellevan.fenqiba.data;

/**
 * The backend's plain answer: code 0 on success, else a message in msg.
 */
public class LogoutBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
