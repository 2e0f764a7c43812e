/*
 * RecyclerView adapter over a caller-supplied list of Favorites.DataBean. It inflates
 * item_favorites for each row and fills in a cover image and a book name. Each bind installs a
 * click listener that opens the book detail screen for that row's book id.
 */
package com.pelrilor.reader.modules.bookdatails.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelrilor.reader.R;
import com.pelrilor.reader.bean.Favorites;
import com.pelrilor.reader.modules.bookdatails.view.BookDetailActivity;

import java.util.List;

/**
 * 猜你喜欢：三列网格，显示封面和书名，点击打开书籍详情
 */
public class FavoritesAdapter extends RecyclerView.Adapter<FavoritesAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Held as passed, not copied; a null list shows zero rows.
     */
    private List<Favorites.DataBean> mDataBeans;

    public FavoritesAdapter(Context context, List<Favorites.DataBean> dataBeans) {
        mContext = context;
        mDataBeans = dataBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_favorites, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Favorites.DataBean dataBean = mDataBeans.get(position);
        // The image URI is the bean's cover URL string directly followed by its cover path, with
        // no separator added, so any separator must already be in one of the two parts.
        holder.mBookCover.setImageURI(dataBean.getCoverUrl() + dataBean.getCoverPath());
        holder.mBookName.setText(dataBean.getBookName());
        // Set on every bind so that a recycled row opens the book it now shows, not the one it was
        // created for.
        holder.itemView.setOnClickListener(v -> BookDetailActivity.start(mContext, dataBean.getBookId()));
    }

    @Override
    public int getItemCount() {
        return mDataBeans == null ? 0 : mDataBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView mBookCover;
        TextView mBookName;

        public ViewHolder(View itemView) {
            super(itemView);
            // The views are looked up once per holder and reused across binds.
            mBookCover = itemView.findViewById(R.id.book_cover);
            mBookName = itemView.findViewById(R.id.book_name);
        }
    }
}
