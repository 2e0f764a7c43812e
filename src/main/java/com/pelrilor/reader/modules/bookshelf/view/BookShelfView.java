/*
 * The contract the shelf presenter drives: MvpLceView content made of Tree entries, plus showing
 * user info and a callback for a finished delete.
 */
package com.pelrilor.reader.modules.bookshelf.view;

import com.pelrilor.mvp.support.lce.MvpLceView;
import com.pelrilor.reader.bean.db.Tree;
import com.pelrilor.reader.bean.db.UserInfo;

import java.util.List;

public interface BookShelfView extends MvpLceView<List<Tree>> {

    void showUserInfo(UserInfo userInfo);

    // 刪除成功
    void deleteSuccessful();
}
