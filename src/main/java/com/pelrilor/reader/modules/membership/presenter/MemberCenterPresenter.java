/*
 * Drives the membership screen. Most public methods show the view's loading dialog, start one
 * IMemberCenterModel request, then pass the result to MemberCenterView and close the dialog from
 * the listener. When the server reports a paid order, wxResult chains into refreshUserStatus,
 * which fetches fresh user info, saves it via UserUtils and asks the view to refresh.
 */
package com.pelrilor.reader.modules.membership.presenter;

import android.content.Context;

import com.pelrilor.reader.bean.AppUserInfo;
import com.pelrilor.reader.bean.PayBean;
import com.pelrilor.reader.bean.PayTypes;
import com.pelrilor.reader.bean.WxPay;
import com.pelrilor.reader.bean.WxPayResult;
import com.pelrilor.reader.bean.db.UserInfo;
import com.pelrilor.reader.modules.base.OnHttpResultListener;
import com.pelrilor.reader.modules.base.presenter.BasePresenter;
import com.pelrilor.reader.modules.membership.model.IMemberCenterModel;
import com.pelrilor.reader.modules.membership.view.MemberCenterView;
import com.pelrilor.reader.utils.UserUtils;

import java.util.Collections;

public class MemberCenterPresenter extends BasePresenter<IMemberCenterModel, MemberCenterView> {


    public MemberCenterPresenter(Context context) {
        super(context);
    }

    @Override
    public IMemberCenterModel bindModel() {
        return new IMemberCenterModel(getContext());
    }

    public void getPayWays(){
        getView().showLoadingDialog();
        getModel().payWay(new OnHttpResultListener<PayTypes>() {
            @Override
            public void onResult(PayTypes mPayTypes) {
                // order pay ways by their numeric tips value, ascending
                Collections.sort(mPayTypes.getData(),(PayTypes.DataBean o1,PayTypes.DataBean o2)->{
                    // Parses both tips values on every comparison, so tips "3", "1", "2" end up
                    // ordered 1, 2, 3. A non-numeric tips value throws NumberFormatException
                    // inside onResult.
                    return Integer.parseInt(o1.getTips())>Integer.parseInt(o2.getTips())?1:-1;
                });
                getView().payWays(mPayTypes);
                // The dialog is dismissed here and again in onCompleted, which follows a
                // successful result, so disMissDilaog must cope with being called twice.
                getView().disMissDilaog();
            }

            @Override
            public void onCompleted() {
                getView().disMissDilaog();
            }

            @Override
            public void onError(Throwable e) {
                // On failure only the stack trace is printed and the dialog closed, and the view's
                // payWays is not called.
                e.printStackTrace();
                getView().disMissDilaog();

            }
        });
    }


    public void pay(String subject, String total_amount, String payValue){

        getView().showLoadingDialog();
        getModel().pay(subject, total_amount, payValue, new OnHttpResultListener<PayBean>() {
            @Override
            public void onResult(PayBean payBean) {
                getView().payResult(payBean);
                getView().disMissDilaog();
            }

            @Override
            public void onCompleted() {
            }

            // On error the view gets showErrorDialog and payResult is not called.
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                getView().showErrorDialog();
            }
        });
    }

    /**
     * Only a successful result reaches the view, through WXPay. On error the dialog is closed and
     * nothing else is reported.
     */
    public void WXPAY(String mch_create_ip, String pay_value, String child_para_id, String body, String total_fee){
        getView().showLoadingDialog();
        getModel().WXPAY(mch_create_ip, pay_value, child_para_id, body, total_fee, new OnHttpResultListener<WxPay>() {
            @Override
            public void onResult(WxPay wxPay) {
                getView().disMissDilaog();
                getView().WXPay(wxPay);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getView().disMissDilaog();
            }
        });
    }

    public void wxResult(String wxPay_order){
        getView().showLoadingDialog();
        getModel().requestWxPayStatus(wxPay_order, new OnHttpResultListener<WxPayResult>() {
            @Override
            public void onResult(WxPayResult wxPayResult) {
                // Success means only the exact string "1" in data.code. Any other code shows the
                // failure toast.
                if (wxPayResult.getData().getCode().equals("1")){
                    // The refresh starts before the toast and runs asynchronously, so the view's
                    // refreshStatus arrives later.
                    refreshUserStatus();
                     getView().Toast("支付成功");
                }else{
                    getView().Toast("支付失败");
                }
                getView().disMissDilaog();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getView().disMissDilaog();
            }
        });
    }


    /**
     * Re-fetches the user record through the model's login, wraps it in a UserInfo and saves it
     * before telling the view, so the view reads the saved data when it refreshes. Failures are
     * ignored, so the saved info stays as it was.
     */
    public void refreshUserStatus(){
        getModel().login(new OnHttpResultListener<AppUserInfo>() {
            @Override
            public void onResult(AppUserInfo appUserInfo) {
                UserUtils.saveUserInfo(new UserInfo(appUserInfo));
                getView().refreshStatus();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }
}
