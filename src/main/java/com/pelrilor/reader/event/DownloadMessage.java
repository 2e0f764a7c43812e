/*
 * Holder that carries one text message in a public mutable field.
 */
package com.pelrilor.reader.event;

public class DownloadMessage {
    public String message;

    public DownloadMessage(String message) {
        this.message = message;
    }
}
