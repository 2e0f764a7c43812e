/*
 * Fills and clears the four view fields of MessageActivity. The constructor looks up each view by
 * id in the source view, using the window's decor view when no source is given. unbind nulls the
 * fields and then lets the superclass clear its own.
 */
package com.pelrilor.reader.modules.message.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pelrilor.reader.R;
import com.pelrilor.reader.modules.base.view.activity.BaseRefreshLceActivity_ViewBinding;

public class MessageActivity_ViewBinding extends BaseRefreshLceActivity_ViewBinding {
  private MessageActivity target;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // Uses the window's decor view, so the content view must be set before this binding is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field in the message, when the id is
    // missing or the view is of another class.
    target.mRl_empty_view = Utils.findRequiredViewAsType(source, R.id.rl_empty_view, "field 'mRl_empty_view'", RelativeLayout.class);
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'mContentView'", ViewGroup.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'mTextView'", TextView.class);
    target.iv_empty_icon = Utils.findRequiredViewAsType(source, R.id.iv_empty_icon, "field 'iv_empty_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // target is null after the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRl_empty_view = null;
    target.mContentView = null;
    target.mTextView = null;
    target.iv_empty_icon = null;

    // This class's fields are cleared before the superclass clears its own.
    super.unbind();
  }
}
