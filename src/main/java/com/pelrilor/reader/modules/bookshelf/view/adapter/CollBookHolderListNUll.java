/*
 * Holder that sets up and binds nothing and only supplies the footer_book_shelf_vertical layout,
 * so CollBookAdapter_list shows that layout unchanged wherever an item is not a CollBookBean.
 */
package com.pelrilor.reader.modules.bookshelf.view.adapter;

import com.pelrilor.reader.R;
import com.pelrilor.reader.bean.db.Tree;
import com.pelrilor.reader.modules.base.view.adapter.ViewHolderImpl;

public class CollBookHolderListNUll extends ViewHolderImpl<Tree> {
    @Override
    public void initView() {

    }

    @Override
    public void onBind(Tree data, int pos, boolean isShowChecBox) {

    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.footer_book_shelf_vertical;
    }
}
