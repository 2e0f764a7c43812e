/*
 * Binds one shelf entry into a grid cell that shows the cover, the book name and an optional
 * selection mark. The entry is cast to CollBookBean, so only books may be bound here.
 */
package com.pelrilor.reader.modules.bookshelf.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelrilor.reader.R;
import com.pelrilor.reader.bean.db.CollBookBean;
import com.pelrilor.reader.bean.db.Tree;
import com.pelrilor.reader.modules.base.view.adapter.ViewHolderImpl;

public class CollBookHolder_grid extends ViewHolderImpl<Tree> {

    private SimpleDraweeView mIvCover;
    private TextView         mBookName;
    private ImageView        mCbSelected;

    @Override
    public void initView() {
        mIvCover = (SimpleDraweeView)findById(R.id.book_cover);
        mBookName = (TextView)findById(R.id.book_name);
        mCbSelected = (ImageView) findById(R.id.coll_book_cb_selected);
    }

    @Override
    public void onBind(Tree tree, int pos, boolean isShow) {
        CollBookBean value = (CollBookBean)tree;
        // Local books use the bundled cover through an app resource URI built from the drawable
        // id; other books load their cover URL.
        if (value.getIsLocal()) {
            mIvCover.setImageURI("res://com.pelrilor.reader/" + R.drawable.local_book_cover);
        } else {
            mIvCover.setImageURI(value.getBookCover());
        }

        mBookName.setText(value.getBookName());
        // isShow controls whether the mark is visible at all; the selected flag picks the checked
        // or unchecked image, set as the view background.
        mCbSelected.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (tree.isSelected()) {
            mCbSelected.setBackgroundResource(R.mipmap.pay_check_box_pressed);
        } else {
            mCbSelected.setBackgroundResource(R.mipmap.un_check_box);
        }
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_coll_book_grid;
    }
}
