/*
 * Grid counterpart of CollBookHolderListNUll: initView and onBind do nothing, so each item in
 * CollBookAdapter_grid that is not a CollBookBean is drawn as the fixed footer_book_shelf layout
 * with no data.
 */
package com.pelrilor.reader.modules.bookshelf.view.adapter;

import com.pelrilor.reader.R;
import com.pelrilor.reader.bean.db.Tree;
import com.pelrilor.reader.modules.base.view.adapter.ViewHolderImpl;

public class CollBookHolderNULL extends ViewHolderImpl<Tree> {
    private static final String TAG = "CollBookHolderNULL";

    @Override
    public void initView() {

    }

    @Override
    public void onBind(Tree data, int pos, boolean isShowChecBox) {

    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.footer_book_shelf;
    }
}
