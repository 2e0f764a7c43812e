/*
 * Adapter for a list of Tree items, built the same way as the grid one: CollBookBean items are
 * type 1 and get CollBookHolder_list.
 */
package com.pelrilor.reader.modules.bookshelf.view.adapter;

import com.pelrilor.reader.bean.db.CollBookBean;
import com.pelrilor.reader.bean.db.Tree;
import com.pelrilor.reader.modules.base.view.adapter.WholeAdapter;
import com.pelrilor.reader.modules.bookshelf.view.CollBookHolder_list;
import com.pelrilor.reader.widget.adapter.IViewHolder;

public class CollBookAdapter_list extends WholeAdapter<Tree> {

    @Override
    protected IViewHolder<Tree> createViewHolder(int viewType) {
        if (viewType==1){
            return new CollBookHolder_list();
        }else {
            // Any other type, such as the 2 returned for items that are not CollBookBean, gets the
            // empty CollBookHolderListNUll.
            return new CollBookHolderListNUll();
        }

    }

    @Override
    public int getItemViewType(int position) {
        Tree item = getItem(position);
        if (item instanceof CollBookBean){
            return 1;
        }else {
            return 2;
        }
    }
}
