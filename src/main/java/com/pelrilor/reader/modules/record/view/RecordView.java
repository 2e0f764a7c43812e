/*
 * View contract for the reading-history screen, adding a toast and a row update after a bookcase
 * add to the LCE states.
 */
package com.pelrilor.reader.modules.record.view;

import com.pelrilor.mvp.support.lce.MvpLceView;
import com.pelrilor.reader.bean.Record;

public interface RecordView extends MvpLceView<Record> {
    void Toast(String toast);

    /**
     * 改变加入书架的显示
     * @param position
     */
    void change_add_or_remove_status(int position);

}
