/*
 * Callbacks MemberCenterActivity implements so its presenter can deliver pay orders, status
 * refreshes, the plan list, WeChat orders and messages.
 */
package com.pelrilor.reader.modules.membership.view;

import com.pelrilor.mvp.base.view.MvpView;
import com.pelrilor.reader.bean.PayBean;
import com.pelrilor.reader.bean.PayTypes;
import com.pelrilor.reader.bean.WxPay;

public interface MemberCenterView extends MvpView {
    void payResult(PayBean payBean);

    void refreshStatus();

    void payWays(PayTypes payTypes);

    void WXPay(WxPay wxPay);

    void Toast(String message);
}
