package com.pelrilor.reader.bean.db;

/**
 * 书架末尾的"去书城"项
 */
public class NullBean extends Tree {
}
