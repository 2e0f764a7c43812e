/*
 * LCE view for the sort screen, plus initMan for the second category list.
 */
package com.pelrilor.reader.modules.sort.view;

import com.pelrilor.mvp.support.lce.MvpLceView;
import com.pelrilor.reader.bean.Sort;

public interface SortView extends MvpLceView<Sort> {
    void initMan(Sort sort);
}
