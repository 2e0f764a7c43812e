/*
 * Response reduced to a single String data field, read through getData.
 */
package com.pelrilor.reader.bean;

/**
 * 书架增删、阅读记录更新的返回
 */
public class MessageCode {
    private String data;

    public String getData() {
        return data;
    }
}
