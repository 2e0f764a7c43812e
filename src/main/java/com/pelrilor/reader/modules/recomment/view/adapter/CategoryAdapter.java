/*
 * Shows a list of categories as icon-and-title rows in a RecyclerView and sends a row tap to a
 * screen chosen by the category id. The constructor keeps the caller's list by reference rather
 * than copying it. onCreateViewHolder inflates a row whose views the holder binds, and
 * onBindViewHolder fills that row and sets its tap handler.
 */
package com.pelrilor.reader.modules.recomment.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrilor.reader.R;
import com.pelrilor.reader.bean.Category;
import com.pelrilor.reader.modules.free.view.FreeActivity;
import com.pelrilor.reader.modules.frequency.view.FrequencyActivity;
import com.pelrilor.reader.modules.membership.view.MemberCenterActivity;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.TypetypeHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    private List<Category> mHomeCategory;


    public CategoryAdapter(Context context, List<Category> mHomeCategory) {
        this.mContext = context;
        this.mHomeCategory = mHomeCategory;
        inflater= LayoutInflater.from(mContext);
    }


    @Override
    public TypetypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TypetypeHolder(inflater.inflate(R.layout.item_homepageradapter_ivtv,parent,false));
    }

    @Override
    public void onBindViewHolder(TypetypeHolder holder, int position) {
        Category mCategory=mHomeCategory.get(position);
        holder.tvImagetext.setText(mCategory.getTitle());
        holder.ivImagetext.setImageResource(mCategory.getIcon());
        // Id 2 opens the free screen and id 3 the member center. Any other id, for example 5,
        // opens the frequency screen with that id and the category title.
        holder.itemView.setOnClickListener(v -> {
            if (mCategory.getId()==2){
                FreeActivity.start(mContext);
            }else if (mCategory.getId()==3){
                MemberCenterActivity.start(mContext);
            }else {
                FrequencyActivity.start(mContext,mCategory.getId(),mCategory.getTitle());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return mHomeCategory ==null?0: mHomeCategory.size();
    }


    /**
     * Holds one row. ButterKnife fills its image and text fields from the row's ids in the
     * constructor.
     */
    public class TypetypeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_imagetext)
        ImageView ivImagetext;
        @BindView(R.id.tv_imagetext)
        TextView tvImagetext;
        public TypetypeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
