/*
 * Event holder that carries one CollBookBean in a public mutable field.
 */
package com.pelrilor.reader.event;

import com.pelrilor.reader.bean.db.CollBookBean;

public class DeleteTaskEvent {
    public CollBookBean collBook;

    public DeleteTaskEvent(CollBookBean collBook) {
        this.collBook = collBook;
    }
}
