/*
 * Turns each entry of a FreeMore page into a book-list row showing cover, name, author and a
 * two-line summary. Tapping a row opens that book's detail screen. Items come from the base
 * adapter's list, which the activity fills through refreshAdapter.
 */
package com.pelrilor.reader.modules.freemore.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelrilor.reader.R;
import com.pelrilor.reader.bean.FreeMore;
import com.pelrilor.reader.modules.base.view.adapter.BaseRefreshAdapter;
import com.pelrilor.reader.modules.bookdatails.view.BookDetailActivity;
import com.pelrilor.reader.utils.StringUtils;

public class FreeMoreAdapter extends BaseRefreshAdapter<FreeMore.DataBean, FreeMoreAdapter.ViewHolder> {
    public FreeMoreAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_layout_booklist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, boolean isItem) {
        FreeMore.DataBean bean = getList().get(position);
        // The cover address is the base URL and the path joined as-is, with no separator added
        // between them.
        holder.book_icon.setImageURI(bean.getCoverUrl() + bean.getCoverPath());
        holder.book_name.setText(bean.getBookName());
        // mAuthor_format is inherited from the base adapter and receives the pen name.
        holder.book_author.setText(String.format(mAuthor_format, bean.getPenName()));
        // Max lines is set on every bind, so recycled rows also stay capped at two lines.
        holder.book_sumarry.setMaxLines(2);
        holder.book_sumarry.setText(StringUtils.replace(bean.getBookIntro()));
        // The listener is replaced on each bind and captures this row's bean; the book id is
        // passed on as a string.
        holder.itemView.setOnClickListener(v -> BookDetailActivity.start(getContext(), String.valueOf(bean.getBookId())));
    }

    /**
     * Caches the four child views so binding does not look them up again for each row.
     */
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
