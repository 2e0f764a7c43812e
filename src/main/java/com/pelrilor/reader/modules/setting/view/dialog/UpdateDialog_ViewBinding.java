/*
 * Wires an update dialog's views. It looks up the content and title text views, plus the cancel
 * and confirm text views, which it stores as dialog fields and also uses as click sources routed
 * to the dialog's single onViewClicked handler. unbind clears every field and detaches both
 * listeners, and it can run only once.
 */
package com.pelrilor.reader.modules.setting.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrilor.reader.R;

/**
 * ButterKnife.bind(dialog) binds against the dialog's decor view, so only the (target, source)
 * constructor is needed.
 */
public class UpdateDialog_ViewBinding implements Unbinder {
  private UpdateDialog target;

  private View umengUpdateIdCancelView;
  private View umengUpdateIdOkView;

  @UiThread
  public UpdateDialog_ViewBinding(final UpdateDialog target, View source) {
    this.target = target;

    View view;
    target.updateContent = Utils.findRequiredViewAsType(source, R.id.update_content, "field 'updateContent'", TextView.class);
    // The view is found once and used twice: castView checks that it is a TextView for the field,
    // and the same instance receives the click listener.
    view = Utils.findRequiredView(source, R.id.umeng_update_id_cancel, "field 'umengUpdateIdCancel' and method 'onViewClicked'");
    target.umengUpdateIdCancel = Utils.castView(view, R.id.umeng_update_id_cancel, "field 'umengUpdateIdCancel'", TextView.class);
    umengUpdateIdCancelView = view;
    // Both buttons share onViewClicked, which receives the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.umeng_update_id_ok, "field 'umengUpdateIdOk' and method 'onViewClicked'");
    target.umengUpdateIdOk = Utils.castView(view, R.id.umeng_update_id_ok, "field 'umengUpdateIdOk'", TextView.class);
    umengUpdateIdOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is bound last but is required like the others, so a missing id still fails at bind
    // time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the rest makes a second call throw rather than repeat the cleanup.
    this.target = null;

    target.updateContent = null;
    target.umengUpdateIdCancel = null;
    target.umengUpdateIdOk = null;
    target.tvTitle = null;

    // Listeners are detached from the stored views, which remain reachable after the dialog fields
    // are nulled above.
    umengUpdateIdCancelView.setOnClickListener(null);
    umengUpdateIdCancelView = null;
    umengUpdateIdOkView.setOnClickListener(null);
    umengUpdateIdOkView = null;
  }
}
