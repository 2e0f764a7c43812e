/*
 * Wires the about screen's views to AboutusActivity fields after the base class binds its own.
 * Three clickable views all forward to one onViewClicked, which must tell them apart by view id,
 * and versionName is bound without a listener. unbind clears the activity's fields and listeners
 * before calling the base unbind.
 */
package com.pelrilor.reader.modules.about.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrilor.reader.R;
import com.pelrilor.reader.modules.base.view.activity.BaseMvpActivity_ViewBinding;

public class AboutusActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private AboutusActivity target;

  /**
   * View references are kept so that unbind can remove their click listeners.
   */
  private View ivCameraView;
  private View tvEmailView;
  private View tvWaiterView;

  @UiThread
  public AboutusActivity_ViewBinding(AboutusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutusActivity_ViewBinding(final AboutusActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks iv_camera; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_camera, "field 'ivCamera' and method 'onViewClicked'");
    target.ivCamera = Utils.castView(view, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
    ivCameraView = view;
    // DebouncingOnClickListener drops clicks that arrive before its next main-thread post
    // re-enables clicks, so a fast double tap fires onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_email, "field 'tvEmail' and method 'onViewClicked'");
    target.tvEmail = Utils.castView(view, R.id.tv_email, "field 'tvEmail'", TextView.class);
    tvEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_waiter, "field 'tvWaiter' and method 'onViewClicked'");
    target.tvWaiter = Utils.castView(view, R.id.tv_waiter, "field 'tvWaiter'", TextView.class);
    tvWaiterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.versionName = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'versionName'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutusActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCamera = null;
    target.tvEmail = null;
    target.tvWaiter = null;
    target.versionName = null;

    ivCameraView.setOnClickListener(null);
    ivCameraView = null;
    tvEmailView.setOnClickListener(null);
    tvEmailView = null;
    tvWaiterView.setOnClickListener(null);
    tvWaiterView = null;

    // Base bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
