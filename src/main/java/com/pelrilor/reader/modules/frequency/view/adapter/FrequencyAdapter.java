/*
 * Renders each book row of a Frequency response as a list item with cover, title, author and
 * summary, and opens the book's detail page on tap. onCreateViewHolder inflates the item layout
 * and ViewHolder looks up its four views once. onBindViewHolder then fills them from the row at
 * the given position in the base class's list.
 */
package com.pelrilor.reader.modules.frequency.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelrilor.reader.R;
import com.pelrilor.reader.bean.Frequency;
import com.pelrilor.reader.modules.base.view.adapter.BaseRefreshAdapter;
import com.pelrilor.reader.modules.bookdatails.view.BookDetailActivity;
import com.pelrilor.reader.utils.StringUtils;

public class FrequencyAdapter extends
        BaseRefreshAdapter<Frequency.DataBean.AppBookInfosBean.RowsBean,FrequencyAdapter.ViewHolder>{


    public FrequencyAdapter(Context context){
        super(context);
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public FrequencyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_layout_frequency,parent,false);
        return new FrequencyAdapter.ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(FrequencyAdapter.ViewHolder holder, int position, boolean isItem) {
        //获取data对象
        final Frequency.DataBean.AppBookInfosBean.RowsBean bean = getList().get(position);

        //设置点击事件
        holder.itemView.setOnClickListener((view)-> {
                    // The book id is passed in its string form, so 42 becomes "42".
                    BookDetailActivity.start(getContext(),String.valueOf(bean.getBookId()));
                });
        //设置图片
        holder.book_cover.setImageURI(String.valueOf(bean.getCoverUrl() + bean.getCoverPath()));
        //设置书籍名
        holder.tv_bookName.setText(String.valueOf(bean.getBookName()));
        //设置作者
        holder.tv_bookauthor.setText(String.format(mAuthor_format,String.valueOf(bean.getPenName())));

        // Caps the summary at two lines whatever its length.
        holder.tv_bookInfo.setMaxLines(2);
        holder.tv_bookInfo.setText(StringUtils.replace(bean.getBookIntro()));
    }
    class ViewHolder extends RecyclerView.ViewHolder{

        SimpleDraweeView book_cover;

        TextView tv_bookName;

        TextView tv_bookInfo;

        TextView tv_bookauthor;

        /**
         * Finds the four child views once per inflated row, so binding does no lookups.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            book_cover = itemView.findViewById(R.id.book_cover);
            tv_bookName = itemView.findViewById(R.id.book_name);
            tv_bookInfo = itemView.findViewById(R.id.book_summary);
            tv_bookauthor = itemView.findViewById(R.id.book_author);
        }
    }
}
