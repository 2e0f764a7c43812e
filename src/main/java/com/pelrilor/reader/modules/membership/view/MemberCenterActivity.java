/*
 * Shows the membership purchase screen: the user's name, avatar and VIP time left, a grid of paid
 * plans from the presenter, a choice between Alipay and WeChat, and one pay button. Choosing a
 * plan in the grid writes its price and id into pay_money and pay_Id, and the pay button reads
 * them back to start whichever method isAliPay selects. Alipay runs PayTask on a worker thread and
 * returns its result map through mHandler to the main thread. WeChat keeps its order in mWxPay,
 * and that order is checked with the presenter on the next onResume.
 */
package com.pelrilor.reader.modules.membership.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.pelrilor.reader.R;
import com.pelrilor.reader.bean.PayBean;
import com.pelrilor.reader.bean.PayTypes;
import com.pelrilor.reader.bean.WxPay;
import com.pelrilor.reader.modules.base.view.activity.BaseMvpActivity;
import com.pelrilor.reader.modules.login.view.LoginActivity;
import com.pelrilor.reader.modules.membership.model.AuthResult;
import com.pelrilor.reader.modules.membership.model.PayResult;
import com.pelrilor.reader.modules.membership.presenter.MemberCenterPresenter;
import com.pelrilor.reader.modules.membership.view.dialog.LoginDialog;
import com.pelrilor.reader.modules.membership.view.navigation.MemberCenterNavigation;
import com.pelrilor.reader.modules.payrecoed.view.PayRecordActivity;
import com.pelrilor.reader.utils.DeviceUtil;
import com.pelrilor.reader.utils.StringUtils;
import com.pelrilor.reader.utils.ToastUtil;
import com.pelrilor.reader.utils.UserUtils;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import config.Config;

import java.util.List;
import java.util.Map;

import pay.Pay;

public class MemberCenterActivity extends BaseMvpActivity<MemberCenterView, MemberCenterPresenter> implements MemberCenterView,IWXAPIEventHandler {
    private static final String TAG = "MemberCenterActivity";

    @BindView(R.id.main_user_icon)
    ImageView iv_user_icon;
    @BindView(R.id.user_name)
    TextView tv_userName;
    @BindView(R.id.vip_description)
    TextView tv_vip;
    @BindView(R.id.go_to_login)
    TextView up_to_vip;
    @BindView(R.id.tv_wx_pay)
    TextView tv_wx_pay;
    @BindView(R.id.rv_pay_list)
    GridView mRecyclerView;
    @BindView(R.id.iv_arrow_more)
    ImageView iv_arrow;
    @BindView(R.id.iv_alipay)
    ImageView iv_aliPay;
    @BindView(R.id.iv_wx_pay)
    ImageView iv_wx_pay;

    /**
     * Created anew in payWays each time the plan list arrives.
     */
    private Adapter mAdapter;
    /**
     * These what codes tell mHandler how to read msg.obj; SDK_PAY_FLAG marks an Alipay payment
     * result map.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;


    /**
     * Plan chosen last, set by the default pick in payWays and by grid clicks.
     */
    PayTypes.DataBean mDataBean;
    /**
     * Index of the highlighted plan, read by Adapter.getView; 0 matches the first plan that
     * payWays picks by default.
     */
    int mposition = 0;
    /**
     * The -1 price and the empty id stand until payWays gets a non-empty list, and the pay button
     * sends whatever these hold.
     */
    private float pay_money = -1;
    private String pay_Id = "";
    /**
     * True for Alipay, false for WeChat, which is the default that payWays sets.
     */
    private boolean isAliPay = false;
    /**
     * Set by WXPay when a WeChat payment starts, read and cleared by onResume.
     */
    private WxPay mWxPay=null;
    /* 微信支付  */
    private IWXAPI api;

    @Override
    public int getContentView() {
        return R.layout.activity_member_center;
    }

    @Override
    public MemberCenterPresenter createPresenter() {
        return new MemberCenterPresenter(this);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MemberCenterActivity.class);
        context.startActivity(intent);
    }

    /**
     * One handler serves three views: the two method rows only flip the check icons, isAliPay and
     * the button label, while tv_wx_pay is the pay button that acts on them.
     */
    @OnClick({R.id.tv_wx_pay, R.id.wx_pay,R.id.ali_pay})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.ali_pay:
                // pay_money is a float, so a plan of 30 reads 30.0 in the label.
                tv_wx_pay.setText("支付宝支付(" + pay_money + "元)");
                iv_aliPay.setImageResource(R.mipmap.pay_check_box_pressed);
                iv_wx_pay.setImageResource(R.mipmap.un_check_box);
                isAliPay=true;
                break;
            case R.id.tv_wx_pay:
                // For Alipay the presenter gets the price and plan id as strings; PayTask itself
                // only runs in payResult.
                if (isAliPay) {
                    getPresenter().pay("VIP用户会员", String.valueOf(pay_money), pay_Id);
                } else {
                    // 外网 IP 需在后台线程获取
                    new Thread(() -> {
                        String mch_create_ip = DeviceUtil.getWebIp();
                        // Back on the main thread before the presenter and activity state are
                        // touched.
                        runOnUiThread(() -> {
                            String pay_value = pay_Id;
                            String child_para_id = DeviceUtil.getMetaData(MemberCenterActivity.this);
                            String body = "VIP用户会员";
                            // The price is multiplied by 100 and sent as a float string, so a plan
                            // of 10 gives 1000.0.
                            String total_fee = String.valueOf(pay_money * 100f);
                            getPresenter().WXPAY(mch_create_ip, pay_value, child_para_id, body, total_fee);
                        });
                    }).start();
                }
                break;
            case R.id.wx_pay:
                iv_aliPay.setImageResource(R.mipmap.un_check_box);
                iv_wx_pay.setImageResource(R.mipmap.pay_check_box_pressed);
                isAliPay=false;
                tv_wx_pay.setText("微信支付(" + pay_money + "元)");
                break;
        }
    }

    /**
     * Feeds the plan grid and reads the activity's mposition to decide which cell is drawn as
     * selected, so notifyDataSetChanged must follow any change to it.
     */
    class Adapter extends BaseAdapter {
        private List<PayTypes.DataBean> mDataBeans;
        private MemberCenterActivity memberCenterActivity;

        public Adapter(MemberCenterActivity memberCenterActivity, List<PayTypes.DataBean> dataBeans) {
            this.mDataBeans = dataBeans;
            this.memberCenterActivity = memberCenterActivity;
        }

        @Override
        public int getCount() {
            // A null plan list shows an empty grid instead of failing.
            if (mDataBeans == null) {
                return 0;
            }
            return mDataBeans.size();
        }

        @Override
        public Object getItem(int position) {
            return mDataBeans.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A recycled cell carries its ViewHolder in the tag, so the view lookups run only when
            // a cell is first inflated.
            if (null == convertView) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay_layout, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            PayTypes.DataBean dataBean = mDataBeans.get(position);
            viewHolder.tv_month.setText(dataBean.getTips() + "天");
            viewHolder.tv_pay_value.setText(dataBean.getMoney() + "元");
            // Both branches set every selected state because a recycled cell may still show the
            // previous selection.
            if (memberCenterActivity.mposition == position) {
                viewHolder.pay_root.setBackgroundResource(R.drawable.gradient_box_pressed);
                viewHolder.tv_pay_value.setSelected(true);
                viewHolder.tv_month.setSelected(true);
                viewHolder.tv_old.setSelected(true);

            } else {
                viewHolder.pay_root.setBackgroundResource(R.drawable.gradient_box_normal);
                viewHolder.tv_pay_value.setSelected(false);
                viewHolder.tv_month.setSelected(false);
                viewHolder.tv_old.setSelected(false);
            }
            // A zero original price hides the old-price text; a non-zero one is cast to int, so
            // 29.9 would show as 29, and it is struck through.
            if (dataBean.getOriginalPrice() != 0) {
                viewHolder.tv_old.setText((int) dataBean.getOriginalPrice() + "元");
                viewHolder.tv_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                viewHolder.tv_old.setVisibility(View.VISIBLE);
            } else {
                // GONE is set here too, since a recycled cell may have shown an old price.
                viewHolder.tv_old.setVisibility(View.GONE);
            }
            return convertView;
        }

        class ViewHolder {
            @BindView(R.id.pay_root)
            LinearLayout pay_root;
            @BindView(R.id.month)
            TextView tv_month;
            @BindView(R.id.month_value)
            TextView tv_pay_value;
            @BindView(R.id.month_originale)
            TextView tv_old;

            public ViewHolder(View itemView) {
                // Fills the four fields through
                // MemberCenterActivity$Adapter$ViewHolder_ViewBinding.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    @Override
    public void initContentView() {
        super.initContentView();
        iv_arrow.setVisibility(View.GONE);

    }

    @Override
    public void payResult(PayBean payBean) {
        // payV2 waits until the payment ends, so it runs on its own thread and hands the result
        // map to mHandler instead of touching views.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(this);
            Map<String, String> result = alipay.payV2(payBean.getData(), true);
            // what=SDK_PAY_FLAG tells handleMessage to treat obj as the Alipay result map.
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    @Override
    public void initNavigationBar(ViewGroup viewGroup) {
        super.initNavigationBar(viewGroup);
        MemberCenterNavigation.Builder builder=new MemberCenterNavigation.Builder(this,viewGroup);
        // The left button closes the screen; the right one opens the payment records list.
        builder.setLeftOnclickListener(view -> {
            finish();
        });
        builder.setRightOnClickListener(view -> {
            PayRecordActivity.start(MemberCenterActivity.this);
        });
        builder.create().createAndBind();
    }

    @Override
    public void initData() {
        super.initData();
        // User info and the tourist-VIP login prompt are shown before the plan list is requested.
        refreshStatus();
        getPresenter().getPayWays();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every return, so the VIP time left stays current after a payment or a
        // login.
        initDefaultUserInfo();
        // A pending WeChat order means the user is coming back from WeChat. The presenter checks
        // it by order number, and the field is cleared so the same order is not checked again.
        if(mWxPay!=null){
            getPresenter().wxResult(mWxPay.getOrderNo());
            mWxPay=null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.e(TAG, "onStart: onStart" );
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(MemberCenterActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        // Only on success is the presenter asked to reload the user's status.
                        getPresenter().refreshUserStatus();
                    } else {
                        Toast.makeText(MemberCenterActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(MemberCenterActivity.this,
                                "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(MemberCenterActivity.this,
                                "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Reads the name, avatar and VIP state from UserUtils; the avatar falls back to user_icon if
     * loading fails.
     */
    private void initDefaultUserInfo() {
        tv_userName.setText(UserUtils.getUserName());
        Glide.with(this).load(UserUtils.getUserIcon()).error(R.mipmap.user_icon).into(iv_user_icon);
        if (UserUtils.isVip()) {
            // The three values differentDaysByMillisecond gives for now and the expiry time fill
            // the three placeholders of vip_description, and the result is parsed as HTML.
            long[] longs = StringUtils.differentDaysByMillisecond(System.currentTimeMillis(), UserUtils.getExpTime());
            String format = String.format(getResources().getString(R.string.vip_description), "" + longs[0], "" + longs[1], "" + longs[2]);
            Spanned str = Html.fromHtml(format);
            tv_vip.setText(str);
            tv_vip.setVisibility(View.VISIBLE);
            up_to_vip.setVisibility(View.GONE);
        } else {
            // Users who are not VIP see the kt_vip text instead of the time left.
            up_to_vip.setText(Html.fromHtml(String.format(getString(R.string.kt_vip))));
            tv_vip.setVisibility(View.GONE);
            up_to_vip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void refreshStatus() {
        initDefaultUserInfo();
        // A user who is both VIP and a tourist is offered a login; cancelling just closes the
        // dialog.
        if (UserUtils.isVip() && UserUtils.isTourist()) {
            LoginDialog.Builder builder = new LoginDialog.Builder(this);
            builder.setCancelListener((dialog, which) -> {
                dialog.dismiss();
            });
            builder.setLoginListener((dialog, which) -> {
                dialog.dismiss();
                LoginActivity.start(this);
            });
            builder.builder().show();
        }
    }

    @Override
    public void payWays(PayTypes payTypes) {
        // A null list counts as zero plans, and the grid gets one column per plan so all plans sit
        // in one row.
        int count = payTypes.getData() == null ? 0 : payTypes.getData().size();
        mAdapter = new Adapter(this, payTypes.getData());
        mRecyclerView.setNumColumns(count);
        mRecyclerView.setAdapter(mAdapter);

        // Clicking a plan stores its index, price and id for the pay button, relabels the button
        // for the current method and redraws so the highlight moves.
        mRecyclerView.setOnItemClickListener((parent, view, position, id) -> {
            mposition = position;
            mDataBean = (PayTypes.DataBean) parent.getAdapter().getItem(position);
            pay_money = mDataBean.getMoney();
            pay_Id = String.valueOf(mDataBean.getId());
            mAdapter.notifyDataSetChanged();
            if (isAliPay) {
                tv_wx_pay.setText("支付宝支付(" + pay_money + "元)");
            } else {
                tv_wx_pay.setText("微信支付(" + pay_money + "元)");
            }
            mAdapter.notifyDataSetChanged();
        });
        mRecyclerView.setSelection(0);
        // With at least one plan, the first is preselected and WeChat becomes the method; with
        // none, pay_money and pay_Id keep their earlier values.
        if (count > 0) {
            mDataBean = payTypes.getData().get(0);
            iv_wx_pay.setImageResource(R.mipmap.pay_check_box_pressed);
            iv_aliPay.setImageResource(R.mipmap.un_check_box);
            tv_wx_pay.setText("微信支付(" + mDataBean.getMoney() + "元)");
            pay_money = mDataBean.getMoney();
            pay_Id = String.valueOf(mDataBean.getId());
            mAdapter.notifyDataSetChanged();
            isAliPay = false;
        }
    }

    @Override
    public void WXPay(WxPay wxPay) {
        Gson gson = new Gson();
        // Stored before the SDK starts so that onResume can query this order when the user comes
        // back.
        mWxPay=wxPay;
        final String str = gson.toJson(wxPay.getData());
        // Pay.startPay gets the order data as JSON and is called off the main thread.
        new Thread(() -> {
            Pay.startPay(MemberCenterActivity.this, str);
        }).start();

    }


    @Override
    public void Toast(String message) {
        ToastUtil.showToast(this, message);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        if(resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if(resp.errCode == 0 ){

            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers with WeChat under Config.APP_ID and passes the launching intent to
        // handleIntent, with this activity as the handler for onReq and onResp.
        api = WXAPIFactory.createWXAPI(this, Config.APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only stores the new intent for later getIntent calls; handleIntent runs only in
        // onCreate.
        setIntent(intent);
    }
}
