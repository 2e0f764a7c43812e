/*
 * ButterKnife view binding for LoginActivity. After the base MVP activity binding runs, it fills
 * four TextView fields from the source view. unbind nulls them before delegating to the base
 * unbind.
 */
package com.pelrilor.reader.modules.login.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pelrilor.reader.R;
import com.pelrilor.reader.modules.base.view.activity.BaseMvpActivity_ViewBinding;

public class LoginActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails if its id is missing or the view is not a TextView. Field names stay as
    // declared, e.g. wechat is found by the id WX.
    target.tv_user_read_protocol = Utils.findRequiredViewAsType(source, R.id.user_read_protocol, "field 'tv_user_read_protocol'", TextView.class);
    target.wechat = Utils.findRequiredViewAsType(source, R.id.WX, "field 'wechat'", TextView.class);
    target.QQ = Utils.findRequiredViewAsType(source, R.id.QQ, "field 'QQ'", TextView.class);
    target.SINA = Utils.findRequiredViewAsType(source, R.id.SINA, "field 'SINA'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_user_read_protocol = null;
    target.wechat = null;
    target.QQ = null;
    target.SINA = null;

    super.unbind();
  }
}
