/*
 * Lets the driver pick one of two fixed cancellation options, type a reason, confirm in a dialog
 * and post a cancellation application for the order passed in the intent. initData reads the
 * order, and initView wires the title bar, builds the reason list and the loading dialog, and
 * attaches the confirm handler. The confirm handler reads the adapter's selected position and the
 * text box, and only after the dialog's positive button calls submitCancelOrder, which forwards to
 * cancelOrderApplyRequest. That request shows the shared loading dialog and sends a JSON body. On
 * a "200" code it posts three EventBus messages and closes the screen.
 */
package com.eldetix.greatblessdriver.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.ui.adapter.CancelOrderReasonAdapter;
import com.eldetix.logisticsbase.event.MessageEvent;
import com.eldetix.logisticsbase.base.MBaseActivity;
import com.eldetix.logisticsbase.bean.CancelOrderReasonBean;
import com.eldetix.logisticsbase.bean.MyOrderBean;
import com.eldetix.logisticsbase.http.HttpManager;
import com.eldetix.logisticsbase.dialog.ConfirmCancelDialog;
import com.eldetix.logisticsbase.util.StatusBarUtils;
import com.eldetix.module_wallet.util.RxUtils;
import com.valsavan.base.BasePresenter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Reached through this router path; callers must put a MyOrderBean under the "orderBean" extra,
 * because initData casts it and submitCancelOrder reads its goods id.
 */
@Route(path = "/driver/cancelOrderActivity")
public class CancelOrderActivity extends MBaseActivity<BasePresenter> {
    @BindView(R.id.view_includeDefaultTitle_statusBar)
    View                      mViewStatus;
    @BindView(R.id.iv_includeDefaultTitle_exit)
    ImageView                 mIvExit;
    @BindView(R.id.tv_includeDefaultTitle_title)
    TextView mTvTitle;

    @BindView(R.id.rv_cancelOrder_reasonList)
    RecyclerView mRvReasonList;
    @BindView(R.id.et_cancelOrder_reasonInput)
    EditText     mEtReasonInput;

    @BindView(R.id.tv_cancelOrder_confirm)
    TextView mTvConfirm;

    //取消的原因列表
    private List<CancelOrderReasonBean> reasonList=new ArrayList<>();
    //适配器
    private CancelOrderReasonAdapter reasonAdapter;
    //订单信息
    private MyOrderBean orderBean;

    //加载对话框
    private QMUITipDialog tipDialog;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_cancel_order;
    }

    @Override
    public void initPresenter() {}

    @Override
    protected void initData(Bundle savedInstanceState) {
       // Unchecked cast of the intent extra; the goods id of this order is the only order field
       // the request later uses.
       orderBean=(MyOrderBean)getIntent().getSerializableExtra("orderBean");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarHeight(mViewStatus);
        mTvTitle.setText("请选择取消订单的方式");
        mIvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setupReasonList();
        // The dialog is built once here, so its loading icon and text are fixed from now on; later
        // showTipDialog calls reuse this instance.
        createTipDialog(QMUITipDialog.Builder.ICON_TYPE_LOADING,"请求中...");
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter reports the selected row; a negative value means nothing is chosen
                // and falls through to the prompt at the end.
                int position=reasonAdapter.getSelectPos();
                if(position>=0){
                    //判断是否拥有输入框的内容
                    if(StringUtils.isEmpty(mEtReasonInput.getText().toString().trim())){
                        ToastUtils.showShort("请输入取消订单的理由");
                        return;
                    }
                    //有输入框的内容，弹出确认对话框
                    ConfirmCancelDialog cancelDialog=new ConfirmCancelDialog(CancelOrderActivity.this);
                    cancelDialog.bindViewData("取消订单", "是否提交取消订单申请");
                    cancelDialog.setClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog is dismissed before the request starts; position is the
                            // value captured when the confirm button was pressed.
                            cancelDialog.dismiss();
                            // 提交订单取消申请记录到服务端
                            submitCancelOrder(position);
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cancelDialog.dismiss();
                        }
                    });

                    cancelDialog.show();
                    // Returning here keeps the "choose a reason" toast below for the no-selection
                    // case only.
                    return;
                }
                //未选择任何取消原因
                ToastUtils.showShort("请选择取消订单的理由");
            }
        });

    }

    /**
     * Builds the two options in a fixed order, with the compensation option at index 0 and the
     * negotiated no-compensation option at index 1. The order matters because submitCancelOrder
     * sends index plus one as the cancel type.
     */
    private void setupReasonList(){
        CancelOrderReasonBean reasonBean=new CancelOrderReasonBean();
        reasonBean.setReason("申请取消并赔付对方损失");
        reasonBean.setSelect(false);

        CancelOrderReasonBean reasonBean2=new CancelOrderReasonBean();
        reasonBean2.setReason("申请取消并已与货主友好协商免赔付");
        reasonBean2.setSelect(false);

        reasonList.add(reasonBean);
        reasonList.add(reasonBean2);

        //初始化布局
        mRvReasonList.setLayoutManager(new LinearLayoutManager(this));
        reasonAdapter=new CancelOrderReasonAdapter(R.layout.item_cancel_order_reason,this,reasonList);
        reasonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int currentPos=reasonAdapter.getSelectPos();
                // Tapping the row that is already selected does nothing, so a selection can be
                // moved but never cleared by the user.
                if(currentPos!=position){//只处理不相等的情况
                    if(currentPos>=0){
                        //查找之前的选择目标，并且取消选择了
                        reasonList.get(currentPos).setSelect(false);
                        // Only the old and new rows are redrawn, after their select flags in the
                        // shared list are changed.
                        reasonAdapter.notifyItemChanged(currentPos);
                    }

                    //修改新目标，并且重新更新列表视图
                    reasonList.get(position).setSelect(true);
                    reasonAdapter.notifyItemChanged(position);
                }
            }
        });
        mRvReasonList.setAdapter(reasonAdapter);
    }

    /**
     *
     *@Description 创建对应的提示对话框
     */
    private void createTipDialog(int iconType,String msg){
        if(tipDialog==null){
            tipDialog=new QMUITipDialog.Builder(this)
                    .setIconType(iconType)
                    .setTipWord(msg)
                    .create();
        }
    }



    /**
     *
     *@Description 显示加载对话框
     */
    private void showTipDialog(int iconType,String msg){
        // Once the dialog exists, iconType and msg are ignored and the dialog built earlier is
        // shown as is.
        if(tipDialog!=null){
            tipDialog.show();
            return;
        }
        createTipDialog(iconType,msg);
        tipDialog.show();
    }

    /**
     *
     *@Description 隐藏加载对话框
     */
    private void dismissTipDialog(){
        if(tipDialog!=null){
            tipDialog.dismiss();
        }
    }

    /**
     *
     *@Description 提交订单取消记录
     */
    private void submitCancelOrder(int position){
        // The trimmed text typed by the user is passed as cancelReason.
        String cancelFlag=mEtReasonInput.getText().toString().trim();
        // Example: choosing the second option (position 1) sends cancelType "2"; this screen
        // always sends status "0".
        cancelOrderApplyRequest(orderBean.getGoodsId(),
                String.valueOf(position+1), // 从1开始
                cancelFlag,
                "0");
    }


    /**
     * 取消订单申请
     * @param goodsId 订单编号
     * @param cancelType 取消类型
     * @param cancelReason 取消订单理由
     */
    public void cancelOrderApplyRequest(String goodsId, String cancelType, String cancelReason, String status){
       //请求中
       showTipDialog(QMUITipDialog.Builder.ICON_TYPE_LOADING,"请求中...");

        //配置基础参数
        Map<String, String> map = new HashMap<>();
        map.put("goodsId", goodsId); //订单编号
        map.put("cancelType", cancelType);
        map.put("cancelReason", cancelReason);
        map.put("status", status);

        JSONObject jsonObject = new JSONObject(map);
        // The map becomes a flat JSON object of four string fields, for example
        // {"goodsId":"…","cancelType":"2","cancelReason":"…","status":"0"}, sent with a JSON media
        // type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        HttpManager
                .getInstance()
                .getApi("")
                .orderApplyCancel(body)
                .compose(RxUtils.Obs_io_main())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody rspBody) throws Exception {
                        // Both consumers dismiss the loading dialog first, so it closes whatever
                        // the outcome.
                        dismissTipDialog();
                        // The body is read once as text. A missing code, data or msg key, or a
                        // non-JSON body, throws inside the try and is handled as a failure.
                        String rspJsonRet=rspBody.string();

                        try {
                            JSONObject retObject=new JSONObject(rspJsonRet);
                            String code=retObject.getString("code");
                            if(StringUtils.equals(code,"200")){//成功
                                String dataJson=retObject.getString("data");
                                onCancelOrderSuccess(dataJson);
                            }else{
                                //提示错误内容
                                String msg=retObject.getString("msg");
                                ToastUtils.showShort(msg);
                                onCancelOrderFailed();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            onCancelOrderFailed();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissTipDialog();
                        onCancelOrderFailed();
                    }
                });

    }

    private void onCancelOrderSuccess(String dataJson){
        ToastUtils.showShort("取消订单申请成功，请等待货主确认");

        // Three numbered events, each with a null payload, are posted before the screen closes so
        // that subscribers listening for these codes can react.
        EventBus.getDefault().post(new MessageEvent<>(8226, null));
        EventBus.getDefault().post(new MessageEvent<>(8216, null));
        EventBus.getDefault().post(new MessageEvent<>(8224, null));

        finish();
    }

    private void onCancelOrderFailed(){

    }
}
