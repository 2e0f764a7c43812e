/*
 * Holds the item list behind a RecyclerView adapter and either replaces or extends it on each
 * refresh, reporting its size as the item count. Subclasses get the context, a layout inflater and
 * an author format string, all loaded once in the constructor.
 */
package com.pelrilor.reader.modules.base.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.pelrilor.reader.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRefreshAdapter<M,VH extends RecyclerView.ViewHolder> extends BaseRecyclerAdapter<VH> {


    private Context mContext;

    protected final Context getContext() {
        return mContext;
    }

    protected String mAuthor_format;
    private String mMSummary_format;

    private List<M> list;

    public List<M> getList() {
        return list;
    }

    protected LayoutInflater mLayoutInflater;

    public BaseRefreshAdapter(Context context) {
        mContext = context;
        mAuthor_format = mContext.getResources().getString(R.string.author_format);
        mMSummary_format = mContext.getResources().getString(R.string.summary_format);
        list = new ArrayList<>();
        mLayoutInflater=LayoutInflater.from(mContext);
    }

    /**
     * When isDownRefresh is true the old items are cleared first, so 3 shown items plus 2 new ones
     * leaves 2; when false the 2 are appended, leaving 5. A null list adds nothing but the adapter
     * is still notified.
     */
    public void refreshAdapter(boolean isDownRefresh, List<M> list) {

        if (isDownRefresh) {
            getList().clear();
        }

        if (list != null) {
            getList().addAll(list);
        }
        notifyDataSetChanged();

    }
    public void removeItem(int position) {
        if (getList().size() > position) {
            getList().remove(position);
            notifyDataSetChanged();
        }
    }


    @Override
    public int getAdapterItemCount() {
        return getList().size();
    }

}
