/*
 * Binds one shelf entry into a list row that shows the cover, name, author, the chapter being read
 * and an optional selection mark. The entry is cast to CollBookBean, so only books may be bound
 * here.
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

public class CollBookHolder_list extends ViewHolderImpl<Tree> {

    private
    SimpleDraweeView mIvCover;
    private TextView         mBookName;
    private TextView         mAuthorName, mDesc;
    private ImageView        mCbSelected;

    @Override
    public void initView() {
        mIvCover = (SimpleDraweeView)findById(R.id.book_cover);
        mBookName = (TextView)findById(R.id.book_name);
        mAuthorName = (TextView)findById(R.id.book_author);
        mDesc = (TextView)findById(R.id.book_summary);
        mCbSelected = (ImageView) findById(R.id.coll_book_cb_selected);
    }

    @Override
    public void onBind(Tree tree, int pos, boolean isShow) {
        CollBookBean value = (CollBookBean)tree;
        // Local books use the bundled cover through an app resource URI built from the drawable
        // id; others load their stored cover URL.
        if (value.getIsLocal()) {
            mIvCover.setImageURI("res://com.pelrilor.reader/" + R.drawable.local_book_cover);
        } else {
            mIvCover.setImageURI(value.getBookCover());
        }
        mBookName.setText(value.getBookName());
        // Author and current chapter get fixed prefixes: 作者: before the pen name and 正在阅读: before
        // the chapter name.
        mAuthorName.setText("作者:" + value.getPenName());
        mDesc.setText("正在阅读:" + value.getChapterName());
        // The mark is shown only when isShow is true; the selected flag chooses the checked or
        // unchecked image, set as the image content.
        mCbSelected.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (tree.isSelected()) {
            mCbSelected.setImageResource(R.mipmap.pay_check_box_pressed);
        } else {
            mCbSelected.setImageResource(R.mipmap.un_check_box);
        }
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_coll_book_list;
    }
}
