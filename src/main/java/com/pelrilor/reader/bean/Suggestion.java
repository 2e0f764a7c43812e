package com.pelrilor.reader.bean;

/**
 * 意见反馈的返回，不读取任何字段
 */
public class Suggestion {
}
