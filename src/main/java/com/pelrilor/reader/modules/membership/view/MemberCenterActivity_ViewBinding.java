/*
 * Wires MemberCenterActivity's views on top of the base class binding. Each annotated field is
 * found in the source view, and tv_wx_pay, wx_pay and ali_pay each get a debounced click listener
 * that calls onclick. The three clickable views are kept in fields so that unbind can remove their
 * listeners, null every view field and then let the base binding clean up.
 */
package com.pelrilor.reader.modules.membership.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrilor.reader.R;
import com.pelrilor.reader.modules.base.view.activity.BaseMvpActivity_ViewBinding;

public class MemberCenterActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private MemberCenterActivity target;

  private View view2131296620;

  private View view2131296648;

  private View view2131296292;

  @UiThread
  public MemberCenterActivity_ViewBinding(MemberCenterActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberCenterActivity_ViewBinding(final MemberCenterActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.iv_user_icon = Utils.findRequiredViewAsType(source, R.id.main_user_icon, "field 'iv_user_icon'", ImageView.class);
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'tv_userName'", TextView.class);
    target.tv_vip = Utils.findRequiredViewAsType(source, R.id.vip_description, "field 'tv_vip'", TextView.class);
    target.up_to_vip = Utils.findRequiredViewAsType(source, R.id.go_to_login, "field 'up_to_vip'", TextView.class);
    // tv_wx_pay is both a field and a click target, so it is found once, cast, and reused for the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_wx_pay, "field 'tv_wx_pay' and method 'onclick'");
    target.tv_wx_pay = Utils.castView(view, R.id.tv_wx_pay, "field 'tv_wx_pay'", TextView.class);
    view2131296620 = view;
    // DebouncingOnClickListener ignores clicks that come right after one it has passed on, so a
    // quick double tap reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_pay_list, "field 'mRecyclerView'", GridView.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow_more, "field 'iv_arrow'", ImageView.class);
    target.iv_aliPay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'iv_aliPay'", ImageView.class);
    target.iv_wx_pay = Utils.findRequiredViewAsType(source, R.id.iv_wx_pay, "field 'iv_wx_pay'", ImageView.class);
    // wx_pay and ali_pay are only click targets, so no field of the activity receives them.
    view = Utils.findRequiredView(source, R.id.wx_pay, "method 'onclick'");
    view2131296648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ali_pay, "method 'onclick'");
    view2131296292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemberCenterActivity target = this.target;
    // Nulling target first makes any second unbind throw, so clearing happens once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_user_icon = null;
    target.tv_userName = null;
    target.tv_vip = null;
    target.up_to_vip = null;
    target.tv_wx_pay = null;
    target.mRecyclerView = null;
    target.iv_arrow = null;
    target.iv_aliPay = null;
    target.iv_wx_pay = null;

    // The listeners are removed so these views stop calling into the activity after unbind.
    view2131296620.setOnClickListener(null);
    view2131296620 = null;
    view2131296648.setOnClickListener(null);
    view2131296648 = null;
    view2131296292.setOnClickListener(null);
    view2131296292 = null;

    // The base bindings are cleared last, after this class's own.
    super.unbind();
  }
}
