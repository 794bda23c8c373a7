package com.talverel.lyshowvendor.entity;

/**
 * 接口返回
 *
 * The envelope of every response: {"result":1,"message":"...","data":{...}}.
 */
public class ApiResponseEntity<T> {

    /**
     * 1 means success. ApiHttpClient sets 10001, 10002 and 10003 itself when the body cannot be
     * read or the request fails.
     */
    private int result;
    private String message;
    private T data;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
