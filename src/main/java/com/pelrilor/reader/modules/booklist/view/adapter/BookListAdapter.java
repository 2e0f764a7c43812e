/*
 * Binds a list of book records to rows that show a cover image, name, author line and a two-line
 * summary, and opens the book's detail screen when a row is tapped. The base adapter holds the
 * list and the context. This class only inflates the row layout, fills each ViewHolder from the
 * record at the bound position and wires the tap.
 */
package com.pelrilor.reader.modules.booklist.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelrilor.reader.R;
import com.pelrilor.reader.bean.BannerDate;
import com.pelrilor.reader.modules.base.view.adapter.BaseRefreshAdapter;
import com.pelrilor.reader.modules.bookdatails.view.BookDetailActivity;
import com.pelrilor.reader.utils.StringUtils;

public class BookListAdapter extends BaseRefreshAdapter<BannerDate.DataBean.RecordsBean, BookListAdapter.ViewHolder> {


    public BookListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // Inflated with attachToRoot false so RecyclerView, not the parent, adds the row; viewType
        // and isItem are ignored, so every row uses the same layout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_layout_booklist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BookListAdapter.ViewHolder holder, int position, boolean isItem) {
        BannerDate.DataBean.RecordsBean bean = getList().get(position);
        // The cover URI is the base URL and the path joined as text, so a null part becomes the
        // text null inside the URI.
        holder.book_icon.setImageURI(bean.getCoverUrl() + bean.getCoverPath());
        holder.book_name.setText(bean.getBookName());
        // mAuthor_format is not declared in this class, so it comes from a supertype; the author
        // name fills its placeholder.
        holder.book_author.setText(String.format(mAuthor_format, bean.getAuthorName()));
        holder.book_sumarry.setMaxLines(2);
        holder.book_sumarry.setText(StringUtils.replace(bean.getBookIntro()));
        // The lambda captures this bean, so a recycled view opens the book it was last bound to;
        // the numeric id is passed on as text.
        holder.itemView.setOnClickListener(v -> {
            BookDetailActivity.start(getContext(), String.valueOf(bean.getBookId()));
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView book_icon;
        TextView book_name;
        TextView book_author;
        TextView book_sumarry;

        public ViewHolder(View itemView) {
            super(itemView);
            book_icon = itemView.findViewById(R.id.book_cover);
            book_name = itemView.findViewById(R.id.book_name);
            book_author = itemView.findViewById(R.id.book_author);
            book_sumarry = itemView.findViewById(R.id.book_summary);
        }
    }

}
