/*
 * Shows reading-record rows in a RecyclerView on top of BaseRefreshAdapter. The base class
 * supplies the row list, the context and an author format string. This adapter inflates
 * item_read_layout and fills each row's cover, title and author. It wires two taps: a tap on the
 * add-to-bookcase view reports the row position to an optional OnItemClickListener, and a tap
 * anywhere else on the row opens the book detail screen for that row's book id.
 */
package com.pelrilor.reader.modules.record.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelrilor.reader.R;
import com.pelrilor.reader.bean.Record;
import com.pelrilor.reader.modules.base.view.adapter.BaseRefreshAdapter;
import com.pelrilor.reader.modules.bookdatails.view.BookDetailActivity;

public class RecordAdapter extends BaseRefreshAdapter<Record.RowsBean, RecordAdapter.ViewHolder> {


    /**
     * Holds the four views of one row, looked up once by id so binding does not search the layout
     * again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView mSimpleDraweeView;

        TextView book_name;

        TextView tv_bookAuthor;

        TextView tv_addbookcase;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.mSimpleDraweeView = itemView.findViewById(R.id.book_cover);
            this.book_name = itemView.findViewById(R.id.book_name);
            this.tv_bookAuthor = itemView.findViewById(R.id.book_author);
            this.tv_addbookcase = itemView.findViewById(R.id.add_bookcase);


        }

    }

    public RecordAdapter(Context context) {
        super(context);


    }

    @Override
    public RecordAdapter.ViewHolder getViewHolder(View view) {
        return new RecordAdapter.ViewHolder(view);
    }

    @Override
    public RecordAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed so
        // the layout params from the XML are applied.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_read_layout,
                parent, false);

        return new RecordAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecordAdapter.ViewHolder holder, final int position, boolean isItem) {
        final Record.RowsBean rowsBean = getList().get(position);


        holder.mSimpleDraweeView.setImageURI(rowsBean.getCover());

        holder.book_name.setText(rowsBean.getBookName());
        // The author name is inserted into the inherited mAuthor_format pattern through
        // String.format.
        holder.tv_bookAuthor.setText(String.format(mAuthor_format, rowsBean.getAuthorName()));
        holder.tv_addbookcase.setOnClickListener(v -> {
            // The listener is optional; with none set, the tap is ignored.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position);
            }

        });
        holder.itemView.setOnClickListener(view -> {
            BookDetailActivity.start(getContext(), rowsBean.getBookId());
        });

    }


    /**
     * Receives add-to-bookcase taps; it stays null until setOnItemClickListener is called.
     */
    private RecordAdapter.OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {

        void onItemClick(int position);

    }
    public void setOnItemClickListener(RecordAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


}
