/*
 * Adapter for a grid of Tree items that picks a holder for each item: getItemViewType tags
 * CollBookBean items as 1 and anything else as 2.
 */
package com.pelrilor.reader.modules.bookshelf.view.adapter;

import com.pelrilor.reader.bean.db.CollBookBean;
import com.pelrilor.reader.bean.db.Tree;
import com.pelrilor.reader.modules.base.view.adapter.WholeAdapter;
import com.pelrilor.reader.modules.bookshelf.view.CollBookHolder_grid;
import com.pelrilor.reader.widget.adapter.IViewHolder;

public class CollBookAdapter_grid extends WholeAdapter<Tree> {
    @Override
    protected IViewHolder<Tree> createViewHolder(int viewType) {
        // Any type other than 1 gets the empty CollBookHolderNULL.
        if (viewType==1){
            return new CollBookHolder_grid();
        }else {
            return new CollBookHolderNULL();
        }

    }

    @Override
    public int getItemViewType(int position) {
        Tree item = getItem(position);
        if (item instanceof CollBookBean){
            return 1;
        }else{
            return 2;
        }
    }
}
