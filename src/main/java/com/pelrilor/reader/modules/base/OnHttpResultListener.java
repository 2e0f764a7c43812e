/*
 * Callback for an HTTP call's result, its error, and its completion.
 */
package com.pelrilor.reader.modules.base;

public interface OnHttpResultListener<T> {
    void onResult(T result);

    void onError(Throwable e);

    void onCompleted();
}
