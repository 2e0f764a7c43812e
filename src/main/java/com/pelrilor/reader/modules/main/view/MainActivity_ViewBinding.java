/*
 * ButterKnife binding for MainActivity that fills its drawer, bottom-menu, side-menu and user-info
 * fields and routes clicks from eleven views to the single onClick method. The constructor looks
 * each view up in the source root and stores it in a field wherever the activity declares one. It
 * also keeps every clicked view in its own private field. unbind nulls the activity's fields and
 * uses those private fields to remove each click listener. The constructor must run before unbind,
 * and unbind works only once.
 */
package com.pelrilor.reader.modules.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrilor.reader.R;

/**
 * BaseActivity binds nothing, so this binding stands alone. The click ids are the pinned ones of
 * MainActivity's @OnClick (res/values/public.xml).
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind is detected.
   */
  private MainActivity target;

  /**
   * This field and the ten view fields after it each hold one clicked view, kept so that unbind
   * can remove its listener.
   */
  private View view2131296309;

  private View view2131296314;

  private View view2131296319;

  private View view2131296612;

  private View view2131296425;

  private View view2131296492;

  private View view2131296264;

  private View view2131296586;

  private View view2131296298;

  private View view2131296447;

  private View view2131296426;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // With no root given, the window's decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Reused as a scratch variable for every clicked lookup.
    View view;
    // Plain fields: the lookup fails if the id is missing or the view is not of the field's type.
    target.mDrawerLayou = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayou'", DrawerLayout.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.main_bottom_menu, "field 'mRadioGroup'", RadioGroup.class);
    // Clicked fields are looked up untyped first and then cast to the field's type, so the same
    // view serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.book_case, "field 'book_case' and method 'onClick'");
    target.book_case = Utils.castView(view, R.id.book_case, "field 'book_case'", RadioButton.class);
    view2131296309 = view;
    // Each listener forwards the clicked view to target.onClick, which must tell the views apart
    // by their ids. The debouncing base class drops rapid repeat taps before they get there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.book_shelf, "field 'book_shelf' and method 'onClick'");
    target.book_shelf = Utils.castView(view, R.id.book_shelf, "field 'book_shelf'", RadioButton.class);
    view2131296314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.book_sort, "field 'book_sort' and method 'onClick'");
    target.book_sort = Utils.castView(view, R.id.book_sort, "field 'book_sort'", RadioButton.class);
    view2131296319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tv_night, ll_login, read_record, VIP, title and back_idea views follow the same pattern:
    // look up, cast, store and listen.
    view = Utils.findRequiredView(source, R.id.tv_night, "field 'tvNight' and method 'onClick'");
    target.tvNight = Utils.castView(view, R.id.tv_night, "field 'tvNight'", TextView.class);
    view2131296612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login, "field 'lluser' and method 'onClick'");
    target.lluser = Utils.castView(view, R.id.ll_login, "field 'lluser'", ViewGroup.class);
    view2131296425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.read_record, "field 'llrecord' and method 'onClick'");
    target.llrecord = Utils.castView(view, R.id.read_record, "field 'llrecord'", ViewGroup.class);
    view2131296492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.VIP, "field 'llVip' and method 'onClick'");
    target.llVip = Utils.castView(view, R.id.VIP, "field 'llVip'", ViewGroup.class);
    view2131296264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title, "field 'tvSetting' and method 'onClick'");
    // The view with the id title is cast to TextView and stored in tvSetting.
    target.tvSetting = Utils.castView(view, R.id.title, "field 'tvSetting'", TextView.class);
    view2131296586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_idea, "field 'llIdeaback' and method 'onClick'");
    target.llIdeaback = Utils.castView(view, R.id.back_idea, "field 'llIdeaback'", ViewGroup.class);
    view2131296298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four user-info views have no click handler and are bound as plain typed fields.
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'tv_user_name'", TextView.class);
    target.tv_vipDescription = Utils.findRequiredViewAsType(source, R.id.vip_description, "field 'tv_vipDescription'", TextView.class);
    target.tv_go_login = Utils.findRequiredViewAsType(source, R.id.go_to_login, "field 'tv_go_login'", TextView.class);
    target.iv_user_icon = Utils.findRequiredViewAsType(source, R.id.main_user_icon, "field 'iv_user_icon'", ImageView.class);
    // mine_message and ll_setting have no activity field; they are looked up only so that their
    // clicks reach onClick.
    view = Utils.findRequiredView(source, R.id.mine_message, "method 'onClick'");
    view2131296447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'onClick'");
    view2131296426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fifteen activity fields are nulled, so the activity holds no bound views after
    // unbinding.
    target.mDrawerLayou = null;
    target.mRadioGroup = null;
    target.book_case = null;
    target.book_shelf = null;
    target.book_sort = null;
    target.tvNight = null;
    target.lluser = null;
    target.llrecord = null;
    target.llVip = null;
    target.tvSetting = null;
    target.llIdeaback = null;
    target.tv_user_name = null;
    target.tv_vipDescription = null;
    target.tv_go_login = null;
    target.iv_user_icon = null;

    // Each stored view loses its listener, which drops that listener's reference to the activity,
    // and then its field is cleared.
    view2131296309.setOnClickListener(null);
    view2131296309 = null;
    view2131296314.setOnClickListener(null);
    view2131296314 = null;
    view2131296319.setOnClickListener(null);
    view2131296319 = null;
    view2131296612.setOnClickListener(null);
    view2131296612 = null;
    view2131296425.setOnClickListener(null);
    view2131296425 = null;
    view2131296492.setOnClickListener(null);
    view2131296492 = null;
    view2131296264.setOnClickListener(null);
    view2131296264 = null;
    view2131296586.setOnClickListener(null);
    view2131296586 = null;
    view2131296298.setOnClickListener(null);
    view2131296298 = null;
    view2131296447.setOnClickListener(null);
    view2131296447 = null;
    view2131296426.setOnClickListener(null);
    view2131296426 = null;
  }
}
