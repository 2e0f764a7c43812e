/*
 * Butter Knife view binding for PayRecordActivity. The constructor finds the empty-state layout,
 * content container, target text and empty icon and stores them in the activity's @BindView
 * fields, and unbind sets those fields to null. The parent binding covers the views of the base
 * refresh-LCE activity.
 */
package com.pelrilor.reader.modules.payrecoed.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pelrilor.reader.R;
import com.pelrilor.reader.modules.base.view.activity.BaseRefreshLceActivity_ViewBinding;

public class PayRecordActivity_ViewBinding extends BaseRefreshLceActivity_ViewBinding {
  private PayRecordActivity target;

  @UiThread
  public PayRecordActivity_ViewBinding(PayRecordActivity target) {
    // Searches the window's decor view when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayRecordActivity_ViewBinding(PayRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRl_empty_view = Utils.findRequiredViewAsType(source, R.id.rl_empty_view, "field 'mRl_empty_view'", RelativeLayout.class);
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'mContentView'", ViewGroup.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'mTextView'", TextView.class);
    target.iv_empty_icon = Utils.findRequiredViewAsType(source, R.id.iv_empty_icon, "field 'iv_empty_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    PayRecordActivity target = this.target;
    // Unbinding twice throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRl_empty_view = null;
    target.mContentView = null;
    target.mTextView = null;
    target.iv_empty_icon = null;

    // The parent's bindings are released after this class's own fields.
    super.unbind();
  }
}
