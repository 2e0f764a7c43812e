/*
 * Callbacks a reading screen gets: the chapter list, then whether loading a chapter finished or
 * failed.
 */
package com.pelrilor.reader.modules.read.view;

import com.pelrilor.mvp.base.view.MvpView;
import com.pelrilor.reader.bean.db.Chapters;

import java.util.List;

public interface IReadView extends MvpView {

    void showCategory(List<Chapters.DataBean.AppBookChaptersBean> mChapeterList);

    void finishChapter();

    void errorChapter();
}
