/*
 * View contract for the payment-record screen, whose LCE content is PayInfo.DataBean.
 */
package com.pelrilor.reader.modules.payrecoed.view;

import com.pelrilor.mvp.support.lce.MvpLceView;
import com.pelrilor.reader.bean.PayInfo;

public interface PayRecordView extends MvpLceView<PayInfo.DataBean> {
}
