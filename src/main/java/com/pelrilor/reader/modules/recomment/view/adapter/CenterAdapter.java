/*
 * Binds a list of recommended books to grid cells showing a cover and a name; tapping a cell
 * starts BookDetailActivity with that book's id. The list is kept exactly as passed to the
 * constructor.
 */
package com.pelrilor.reader.modules.recomment.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelrilor.reader.R;
import com.pelrilor.reader.bean.BannerDate;
import com.pelrilor.reader.modules.bookdatails.view.BookDetailActivity;

import java.util.List;

/**
 * 书城中间推荐位：三列网格，显示封面和书名，点击打开书籍详情
 */
public class CenterAdapter extends RecyclerView.Adapter<CenterAdapter.CenterHolder> {
    private Context mContext;
    /**
     * May be null, in which case getItemCount reports zero items.
     */
    private List<BannerDate.DataBean.RecordsBean> mRecordsBeans;

    public CenterAdapter(Context context, List<BannerDate.DataBean.RecordsBean> recordsBeans) {
        mContext = context;
        mRecordsBeans = recordsBeans;
    }

    @Override
    public CenterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_center, parent, false);
        return new CenterHolder(view);
    }

    @Override
    public void onBindViewHolder(CenterHolder holder, int position) {
        BannerDate.DataBean.RecordsBean recordsBean = mRecordsBeans.get(position);
        // The cover address is the record's URL prefix joined directly to its path, with no
        // separator added: prefix "p/" and path "c.jpg" give "p/c.jpg".
        holder.mBookCover.setImageURI(recordsBean.getCoverUrl() + recordsBean.getCoverPath());
        holder.mBookName.setText(recordsBean.getBookName());
        // The listener is replaced on every bind, so a recycled cell opens the book it currently
        // shows; the numeric id is passed as a string.
        holder.itemView.setOnClickListener(v -> BookDetailActivity.start(mContext, String.valueOf(recordsBean.getBookId())));
    }

    @Override
    public int getItemCount() {
        return mRecordsBeans == null ? 0 : mRecordsBeans.size();
    }

    static class CenterHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView mBookCover;
        TextView mBookName;

        public CenterHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused across binds.
            mBookCover = itemView.findViewById(R.id.book_cover);
            mBookName = itemView.findViewById(R.id.book_name);
        }
    }
}
