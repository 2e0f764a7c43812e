/*
 * Shows a section's book records as rows with a cover, title, author line and summary line, and
 * opens the book detail screen for a tapped row. The constructor reads the author and summary
 * strings once from resources, and every bind uses them as format templates. The record list is
 * kept as passed, and null counts as empty.
 */
package com.pelrilor.reader.modules.recomment.view.adapter;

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
import com.pelrilor.reader.bean.BannerDate;
import com.pelrilor.reader.modules.bookdatails.view.BookDetailActivity;
import com.pelrilor.reader.utils.StringUtils;

import java.util.List;

public class TypeHistoryAdapter2 extends RecyclerView.Adapter<TypeHistoryAdapter2.TypeHistoryHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    private List<BannerDate.DataBean.RecordsBean> mHomehopspot;
    private String mAutohe_format;
    private String mSummary_format;

    public TypeHistoryAdapter2(Context context, List<BannerDate.DataBean.RecordsBean> mHomeCategory) {
        this.mContext = context;
        this.mHomehopspot = mHomeCategory;
        inflater= LayoutInflater.from(mContext);
        mAutohe_format=mContext.getResources().getString(R.string.author_format);
        mSummary_format=mContext.getResources().getString(R.string.summary_format);
    }

    @Override
    public TypeHistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TypeHistoryHolder(inflater.inflate(R.layout.item_raiders2,parent,false));
    }

    @Override
    public void onBindViewHolder(TypeHistoryHolder holder, int position) {
        BannerDate.DataBean.RecordsBean contentBean=mHomehopspot.get(position);
        // The listener reads the record at the bound position when tapped, rather than using
        // contentBean, and passes its book id as a string.
        holder.itemView.setOnClickListener(v -> BookDetailActivity.start(mContext,String.valueOf(mHomehopspot.get(position).getBookId())));
        // The cover URI is the record's URL with its path appended directly, with no separator
        // added between them.
        holder.homeReadPivIv.setImageURI(contentBean.getCoverUrl()+ contentBean.getCoverPath());
        holder.homeReadTitle.setText(contentBean.getBookName());
        // Author and intro go through StringUtils.replace before they fill the format templates.
        holder.bookAuthor.setText(String.format(mAutohe_format, StringUtils.replace(contentBean.getAuthorName())));
        holder.bookSummary.setText(String.format(mSummary_format, StringUtils.replace(contentBean.getBookIntro())));
    }


    @Override
    public int getItemCount() {
        // A null list means zero rows.
        return mHomehopspot ==null?0: mHomehopspot.size();
    }

    public class TypeHistoryHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.book_cover)
        SimpleDraweeView homeReadPivIv;
        @BindView(R.id.book_name)
        TextView homeReadTitle;
        @BindView(R.id.book_author)
        TextView bookAuthor;
        @BindView(R.id.book_summary)
        TextView bookSummary;
        public TypeHistoryHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
