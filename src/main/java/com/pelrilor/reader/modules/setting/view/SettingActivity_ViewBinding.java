/*
 * Connects SettingActivity's layout to its fields and its click handler. The constructor looks up
 * five views by id, stores login_out and tv_log_logout in the activity's fields, and gives all
 * five a debouncing listener that calls onOnclick. It keeps each view so unbind can remove the
 * listeners and clear the fields, after which the binding cannot be used again.
 */
package com.pelrilor.reader.modules.setting.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrilor.reader.R;
import com.pelrilor.reader.modules.base.view.activity.BaseMvpActivity_ViewBinding;

public class SettingActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  /**
   * Null after unbind; used to detect a second unbind.
   */
  private SettingActivity target;

  private View loginOutView;
  private View tvLogLogoutView;
  private View aboutUsView;
  private View cleanCaheView;
  private View updateVersionView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // With no explicit root, views are searched from the window's decor view, so this must run
    // after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the text names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.login_out, "field 'mRelativeLayout' and method 'onOnclick'");
    target.mRelativeLayout = Utils.castView(view, R.id.login_out, "field 'mRelativeLayout'", RelativeLayout.class);
    loginOutView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread, so quick repeated taps run onOnclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_log_logout, "field 'tv_logout' and method 'onOnclick'");
    target.tv_logout = Utils.castView(view, R.id.tv_log_logout, "field 'tv_logout'", TextView.class);
    tvLogLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOnclick(p0);
      }
    });
    // about_us, clean_cahe and update_version have no field, only a click handler, so just the
    // view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.about_us, "method 'onOnclick'");
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clean_cahe, "method 'onOnclick'");
    cleanCaheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_version, "method 'onOnclick'");
    updateVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // unbind can run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRelativeLayout = null;
    target.tv_logout = null;

    // Removing the listeners stops the views from keeping the activity reachable through them.
    loginOutView.setOnClickListener(null);
    loginOutView = null;
    tvLogLogoutView.setOnClickListener(null);
    tvLogLogoutView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    cleanCaheView.setOnClickListener(null);
    cleanCaheView = null;
    updateVersionView.setOnClickListener(null);
    updateVersionView = null;

    // The base binding is released last, after this class's own views.
    super.unbind();
  }
}
