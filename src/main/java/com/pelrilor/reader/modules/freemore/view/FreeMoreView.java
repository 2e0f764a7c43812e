/*
 * View contract for the free-book screen, a loading, content and error view whose data is
 * FreeMore.
 */
package com.pelrilor.reader.modules.freemore.view;

import com.pelrilor.mvp.support.lce.MvpLceView;
import com.pelrilor.reader.bean.FreeMore;

public interface FreeMoreView extends MvpLceView<FreeMore> {
}
