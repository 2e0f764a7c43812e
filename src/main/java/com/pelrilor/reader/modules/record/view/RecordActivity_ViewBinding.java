/*
 * Looks up four RecordActivity views by id and assigns them to its fields, after the base binding
 * has done its own. unbind clears the fields and then calls the base unbind.
 */
package com.pelrilor.reader.modules.record.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pelrilor.reader.R;
import com.pelrilor.reader.modules.base.view.activity.BaseRefreshLceActivity_ViewBinding;

public class RecordActivity_ViewBinding extends BaseRefreshLceActivity_ViewBinding{
    private RecordActivity target;

    @UiThread
    public RecordActivity_ViewBinding(RecordActivity target){
        // Binds against the window's decor view, so it must run after the content view is set.
        this(target, target.getWindow().getDecorView());
    }
    @UiThread
    public RecordActivity_ViewBinding(RecordActivity target, View source) {
        super(target, source);

        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given type.
        target.mRl_empty_view = Utils.findRequiredViewAsType(source, R.id.rl_empty_view, "field 'mRl_empty_view'", RelativeLayout.class);

        target.mContentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'mContentView'", ViewGroup.class);
        target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'mTextView'", TextView.class);
        target.iv_empty_icon = Utils.findRequiredViewAsType(source, R.id.iv_empty_icon, "field 'iv_empty_icon'", ImageView.class);
    }
    @Override
    public void unbind() {
        RecordActivity target = this.target;
        // target is nulled on the first unbind, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mRl_empty_view = null;

        target.mContentView = null;
        target.mTextView = null;
        target.iv_empty_icon = null;


        super.unbind();
    }
}
