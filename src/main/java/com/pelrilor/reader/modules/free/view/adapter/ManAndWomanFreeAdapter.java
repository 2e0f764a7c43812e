/*
 * RecyclerView adapter that shows Free items with cover, author, title and a two-line summary. It
 * inflates item_raiders2 and opens the book's detail page on tap. The list passed in is stored in
 * the field as given and read directly on each bind.
 */
package com.pelrilor.reader.modules.free.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelrilor.reader.R;
import com.pelrilor.reader.bean.Free;
import com.pelrilor.reader.modules.bookdatails.view.BookDetailActivity;

import java.util.List;

public class ManAndWomanFreeAdapter extends RecyclerView.Adapter<ManAndWomanFreeAdapter.ViewHolder> {

    public Context mContext;
    private List<Free.DataBean.ItemsBean> mItemsBeans;

    public ManAndWomanFreeAdapter(Context context, List<Free.DataBean.ItemsBean> itemsBeans) {
        mContext = context;
        mItemsBeans = itemsBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_raiders2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Free.DataBean.ItemsBean itemsBean = mItemsBeans.get(position);
        holder.mSimpleDraweeView.setImageURI(itemsBean.getCover());
        // The pen name is put into the author_format string resource with String.format.
        holder.mBookAuthor.setText(String.format(mContext.getResources().getString(R.string.author_format), itemsBean.getPenName()));
        holder.tv_bookName.setText(itemsBean.getBookName());
        // The summary is capped at two lines on each bind.
        holder.tv_bookSumarry.setMaxLines(2);
        holder.tv_bookSumarry.setText(itemsBean.getBookIntro());
        // The listener is set again on each bind, so a recycled holder opens the book it now
        // shows, by that book's bookId.
        holder.itemView.setOnClickListener(v-> BookDetailActivity.start(mContext,itemsBean.getBookId()));

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (mItemsBeans == null) ? 0 : mItemsBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.book_cover)
        SimpleDraweeView mSimpleDraweeView;
        @BindView(R.id.book_name)
        TextView tv_bookName;
        @BindView(R.id.book_summary)
        TextView tv_bookSumarry;
        @BindView(R.id.book_author)
        TextView mBookAuthor;


        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the four @BindView fields from itemView.
            ButterKnife.bind(this,itemView);
        }
    }
}
