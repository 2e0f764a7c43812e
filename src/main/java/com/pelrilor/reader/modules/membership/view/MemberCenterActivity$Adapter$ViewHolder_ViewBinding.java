/*
 * Finds the four views of one plan row inside its inflated item view and stores them in the row
 * holder's fields; unbind later drops those references.
 */
package com.pelrilor.reader.modules.membership.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrilor.reader.R;

public class MemberCenterActivity$Adapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberCenterActivity.Adapter.ViewHolder target;

  @UiThread
  public MemberCenterActivity$Adapter$ViewHolder_ViewBinding(
      MemberCenterActivity.Adapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not the given type, and the message
    // names the field.
    target.pay_root = Utils.findRequiredViewAsType(source, R.id.pay_root, "field 'pay_root'", LinearLayout.class);
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.month, "field 'tv_month'", TextView.class);
    target.tv_pay_value = Utils.findRequiredViewAsType(source, R.id.month_value, "field 'tv_pay_value'", TextView.class);
    target.tv_old = Utils.findRequiredViewAsType(source, R.id.month_originale, "field 'tv_old'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberCenterActivity.Adapter.ViewHolder target = this.target;
    // Nulling target before the fields makes any second unbind call throw here, so each binding is
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pay_root = null;
    target.tv_month = null;
    target.tv_pay_value = null;
    target.tv_old = null;
  }
}
