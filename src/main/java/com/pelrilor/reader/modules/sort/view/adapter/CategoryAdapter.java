/*
 * Shows category names in a grid and, on tap, starts FrequencyActivity with a sex flag taken from
 * the RecyclerView the adapter is attached to. The data arrives later through setCategoriesBeans,
 * which replaces the list and redraws every item.
 */
package com.pelrilor.reader.modules.sort.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrilor.reader.R;
import com.pelrilor.reader.bean.Sort;
import com.pelrilor.reader.modules.frequency.view.FrequencyActivity;

import java.util.List;

/**
 * 分类页的分类格子（两列），点击按所在列表的性别和分类名打开分类书籍列表
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryHolder> {
    private Context mContext;
    /**
     * Null until setCategoriesBeans is called, and getItemCount reports zero until then.
     */
    private List<Sort.DataBean.CategoriesBean> mCategoriesBeans;
    // 0 男频，1 女频，由所在的列表决定
    private int mSex;

    public CategoryAdapter(Context context) {
        mContext = context;
    }

    public void setCategoriesBeans(List<Sort.DataBean.CategoriesBean> categoriesBeans) {
        mCategoriesBeans = categoriesBeans;
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Decided at attachment: a RecyclerView with id R.id.woman gives 1 and any other gives 0.
        // Before attachment the field keeps its default of 0.
        mSex = recyclerView.getId() == R.id.woman ? 1 : 0;
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_sort_category, parent, false);
        return new CategoryHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryHolder holder, int position) {
        String cateName = mCategoriesBeans.get(position).getCateName();
        holder.mCateName.setText(cateName);
        // The same category name is passed as both of the last two arguments. cateName is captured
        // on each bind, so a recycled cell opens the category it currently shows.
        holder.itemView.setOnClickListener(v -> FrequencyActivity.start(mContext, mSex, cateName, cateName));
    }

    @Override
    public int getItemCount() {
        return mCategoriesBeans == null ? 0 : mCategoriesBeans.size();
    }

    static class CategoryHolder extends RecyclerView.ViewHolder {
        TextView mCateName;

        public CategoryHolder(View itemView) {
            super(itemView);
            mCateName = itemView.findViewById(R.id.tv_category_name);
        }
    }
}
