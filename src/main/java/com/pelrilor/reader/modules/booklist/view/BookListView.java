/*
 * View contract for the book list screen: loading, content and error states typed to a single
 * BannerDate response.
 */
package com.pelrilor.reader.modules.booklist.view;

import com.pelrilor.mvp.support.lce.MvpLceView;
import com.pelrilor.reader.bean.BannerDate;

public interface BookListView extends MvpLceView<BannerDate> {
}
