package com.pelrilor.reader.modules.recomment.view;

import com.pelrilor.mvp.support.lce.MvpLceView;
import com.pelrilor.reader.bean.BannerDate;
import com.pelrilor.reader.bean.RecommentType;

public interface RecommentView extends MvpLceView<RecommentType> {

    /**
     * Called on the main thread with each section's reply; the type passed to bindCenter and
     * bindOthgerList identifies the section for the "more" list.
     */
    void bindBannerDate(BannerDate bannerDate);

    void bindCenter(BannerDate bannerDate,int type);

    void bindOthgerList(BannerDate bannerDate, int type);
}
