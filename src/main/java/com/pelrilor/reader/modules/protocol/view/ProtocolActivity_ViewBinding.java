/*
 * ButterKnife binding for ProtocolActivity: the constructor lets the base binding run, then finds
 * tv_protocol in the source view and stores it in mTvProtocol, failing if the view is missing or
 * not a TextView. unbind clears the field, then delegates to the base.
 */
package com.pelrilor.reader.modules.protocol.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pelrilor.reader.R;
import com.pelrilor.reader.modules.base.view.activity.BaseMvpActivity_ViewBinding;

public class ProtocolActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private ProtocolActivity target;

  @UiThread
  public ProtocolActivity_ViewBinding(ProtocolActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProtocolActivity_ViewBinding(ProtocolActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'mTvProtocol'", TextView.class);
  }

  @Override
  public void unbind() {
    ProtocolActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvProtocol = null;

    super.unbind();
  }
}
