/*
 * Fills each row of the in-transit order list from a MyOrderBean and routes the row's taps to an
 * IMyOrderCallback. BaseQuickAdapter calls convert once per bound row. convert first sets the
 * status tag, the three button labels and their listeners through bindStatusButtons, then writes
 * the addresses, avatar, publisher name, cargo and vehicle text. bindStatusButtons chooses among
 * four action sets (cancel, exception, awaiting loading and in transport), and each has its own
 * bind method. The callback field is the only shared state and is set through setIMyOrderCallback;
 * rows bound while it is null get no button listeners from those bind methods.
 */
package com.eldetix.greatblessdriver.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.callback.IMyOrderCallback;
import com.eldetix.greatblessdriver.helper.ImageLoader;
import com.eldetix.logisticsbase.bean.MyOrderBean;

import java.util.List;

//我的订单 -- 运输中订单
public class MyOrderInTransitAdapter extends BaseQuickAdapter<MyOrderBean, MyOrderInTransitAdapter.InTransitViewHolder> {
    /**
     * Receiver of every click on a row. The bind methods check it at bind time, and each listener
     * reads it again at click time, so replacing it later changes where already attached listeners
     * report.
     */
    private IMyOrderCallback callback;
    public MyOrderInTransitAdapter(int layoutResId, List<MyOrderBean> data) {
        super(layoutResId, data);
    }

    /**
     * Called by the base adapter each time a holder is bound to an order. The status buttons are
     * set first, then the text and image fields, and none of those fields depend on the status.
     */
    @Override
    protected void convert(InTransitViewHolder viewHolder, MyOrderBean myOrderBean) {
        //更改按钮状态
        bindStatusButtons(viewHolder, myOrderBean);
        //绑定装卸货地址
        bindAddresses(viewHolder, myOrderBean);
        viewHolder.mTvLoadTime.setText(myOrderBean.getLoadingTime());
        //加载发布人头像
        ImageLoader.loadCorner(myOrderBean.getPortraitUrl(),viewHolder.mIvAvatar,R.mipmap.icon_default_avatar);
        // The name shown is the company name when present. Otherwise it is 用户 plus the last four
        // characters of the phone number, so a number ending in 1234 gives 用户1234. With neither
        // present, the name view is left unchanged.
        if (StringUtils.isEmpty(myOrderBean.getCompanyName())) {
            if (!StringUtils.isEmpty(myOrderBean.getPhoneNumber()))
                viewHolder.mTvName.setText("用户" + myOrderBean.getPhoneNumber().substring(myOrderBean.getPhoneNumber().length() - 4));
        } else {
            viewHolder.mTvName.setText(myOrderBean.getCompanyName());
        }
        // Weight is hidden when it is empty or parses to zero, so "0" and "0.00" both hide it,
        // while "12.5" shows as 12.5吨. Volume below follows the same rule with the 方 suffix.
        if (TextUtils.isEmpty(myOrderBean.getCargoWeight()) || Float.parseFloat(myOrderBean.getCargoWeight()) == 0.0f) {
            viewHolder.mTvWeight.setVisibility(View.GONE);
        } else {
            viewHolder.mTvWeight.setVisibility(View.VISIBLE);
            viewHolder.mTvWeight.setText(myOrderBean.getCargoWeight() + "吨");
        }
        if (TextUtils.isEmpty(myOrderBean.getCargoVolume()) || Float.parseFloat(myOrderBean.getCargoVolume()) == 0.0f) {
            viewHolder.mTvVolume.setVisibility(View.GONE);
        } else {
            viewHolder.mTvVolume.setVisibility(View.VISIBLE);
            viewHolder.mTvVolume.setText(myOrderBean.getCargoVolume() + "方");
        }
        String carTypeStr = "";
        String carLengthStr = "";
        // Joins the comma-separated vehicle types with slashes. Each part is prefixed with "/" and
        // the leading slash is cut off, so "A,B" becomes "/A/B" and then "A/B".
        String[] carTypeArray = myOrderBean.getVehicleTypeDesc().split(",");
        if (carTypeArray.length > 0) {
            for (String s1 : carTypeArray) {
                carTypeStr = carTypeStr + "/" + s1;
            }
            viewHolder.mTvCarType.setText(carTypeStr.substring(1));
        } else {
            viewHolder.mTvCarType.setVisibility(View.GONE);
        }
        // Same joining for vehicle lengths with 米 appended, so "9.6,13" is shown as 9.6/13米.
        String[] carLengthArray = myOrderBean.getVehicleLengthDesc().split(",");
        if (carLengthArray.length > 0) {
            for (String s1 : carLengthArray) {
                carLengthStr = carLengthStr + "/" + s1;
            }
            viewHolder.mTvCarLength.setText(carLengthStr.substring(1) + "米");
        } else {
            viewHolder.mTvCarLength.setVisibility(View.GONE);
        }
        viewHolder.mTvGoodsName.setText(myOrderBean.getGoodsName());
        viewHolder.mTvCreateTime.setText(myOrderBean.getPublishTime());
        viewHolder.mTvUnloadTime.setText(myOrderBean.getUnloadTime());
    }

    //绑定装卸货地点
    private void bindAddresses(InTransitViewHolder viewHolder, MyOrderBean myOrderBean) {
        // The raw start and end addresses are shown first. Each is then replaced with a shortened
        // form when its city name contains "-" and splits into at least two parts. If the city
        // name is empty, the same test is applied to the address itself.
        String loadAddress = myOrderBean.getStartAddress();
        String unloadAddress = myOrderBean.getEndAddress();
        viewHolder.mTvLoadAddress.setText(loadAddress);
        viewHolder.mTvUnloadAddress.setText(unloadAddress);
        // The shortening drops the first hyphen-separated part and joins the rest with spaces,
        // keeping a leading space, so "A-B-C" becomes " B C". When the second part is 市辖区 it is
        // replaced by the first part, so "A-市辖区-C" becomes " A C"; 市辖区 in any later position is
        // kept.
        if (StringUtils.isEmpty(myOrderBean.getStartCityName())) {
            if (loadAddress.contains("-")) {
                String[] address = loadAddress.split("\\-");
                if (address.length > 1) {
                    StringBuilder targetAddress = new StringBuilder();
                    for (int i = 1; i < address.length; i++) {
                        if (StringUtils.equals(address[i], "市辖区") && i == 1) {
                            targetAddress.append(" ").append(address[0]);
                        } else {
                            targetAddress.append(" ").append(address[i]);
                        }
                    }
                    viewHolder.mTvLoadAddress.setText(targetAddress.toString());
                }
            }
        } else {
            // The city name takes priority over the full address, so a non-empty start city
            // without "-" leaves the raw address displayed.
            String loadCity = myOrderBean.getStartCityName();
            if (loadCity.contains("-")) {
                String[] address = loadCity.split("\\-");
                if (address.length > 1) {
                    StringBuilder targetAddress = new StringBuilder();
                    for (int i = 1; i < address.length; i++) {
                        if (StringUtils.equals(address[i], "市辖区") && i == 1) {
                            targetAddress.append(" ").append(address[0]);
                        } else {
                            targetAddress.append(" ").append(address[i]);
                        }
                    }
                    viewHolder.mTvLoadAddress.setText(targetAddress.toString());
                }
            }
        }
        // Unload side: the same rules, applied to the end city name or end address and written to
        // mTvUnloadAddress.
        if (StringUtils.isEmpty(myOrderBean.getEndCityName())) {
            if (unloadAddress.contains("-")) {
                String[] address = unloadAddress.split("\\-");
                if (address.length > 1) {
                    StringBuilder targetAddress = new StringBuilder();
                    for (int i = 1; i < address.length; i++) {
                        if (StringUtils.equals(address[i], "市辖区") && i == 1) {
                            targetAddress.append(" ").append(address[0]);
                        } else {
                            targetAddress.append(" ").append(address[i]);
                        }
                    }
                    viewHolder.mTvUnloadAddress.setText(targetAddress.toString());
                }
            }
        } else {
            String unloadCity = myOrderBean.getEndCityName();
            if (unloadCity.contains("-")) {
                String[] address = unloadCity.split("\\-");
                if (address.length > 1) {
                    StringBuilder targetAddress = new StringBuilder();
                    for (int i = 1; i < address.length; i++) {
                        if (StringUtils.equals(address[i], "市辖区") && i == 1) {
                            targetAddress.append(" ").append(address[0]);
                        } else {
                            targetAddress.append(" ").append(address[i]);
                        }
                    }
                    viewHolder.mTvUnloadAddress.setText(targetAddress.toString());
                }
            }
        }
    }

    //3-待装货 4-运输中
    private static final String ORDER_LOADING = "3";
    private static final String ORDER_TRANSPORT = "4";
    /**
     * CANCEL and ABNORMAL share the value "1" but are compared against different fields: the
     * cancel status and the exception status.
     */
    private static final String CANCEL = "1";   //订单是否处于取消订单环节
    private static final String ABNORMAL = "1";     //订单是否处于异常环节
    /**
     * Compared with getCancelObject. Only when it equals "01" does the row get the three
     * cancel-handling buttons.
     */
    private static final String SELF = "01";    //取消对象，可查看原因、拒绝或同意取消
    /**
     * Checks run in a fixed priority: a cancel in progress wins over an exception, which wins over
     * the order status. The cancel branch tags the row 处理中 and shows the buttons only when the
     * cancel is addressed to this side; other cancels hide the button bar and leave just the row
     * tap. Every other branch makes the button bar visible, which undoes a GONE left on a recycled
     * holder by an earlier cancel row.
     */
    private void bindStatusButtons(InTransitViewHolder viewHolder, MyOrderBean bean) {
        if (StringUtils.equals(bean.getCancelStatus(), CANCEL)) {
            viewHolder.mTvTag.setText("处理中");
            viewHolder.mTvTag.setBackgroundColor(Color.parseColor("#5B8CFF"));
            if (StringUtils.equals(bean.getCancelObject(), SELF)) {
                viewHolder.mLayoutOperationBody.setVisibility(View.VISIBLE);
                viewHolder.mBtnNo1.setText("查看原因");
                viewHolder.mBtnNo2.setText("拒绝取消");
                viewHolder.mBtnNo3.setText("同意取消");
                bindCancelActions(viewHolder, bean);
                // Set directly here, replacing the row-tap listener that bindCancelActions may
                // have just attached with the same action.
                viewHolder.mLayoutBody.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callback.itemClick(bean);
                    }
                });
            } else {
                viewHolder.mLayoutOperationBody.setVisibility(View.GONE);
                viewHolder.mLayoutBody.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callback.itemClick(bean);
                    }
                });
            }
        } else {
            viewHolder.mLayoutOperationBody.setVisibility(View.VISIBLE);
            if (StringUtils.equals(bean.getExceptionStatus(), ABNORMAL)) {
                viewHolder.mBtnNo1.setText("取消订单");
                viewHolder.mBtnNo2.setText("联系货主");
                viewHolder.mBtnNo3.setText("撤销异常");
                viewHolder.mTvTag.setText("异常");
                viewHolder.mTvTag.setBackgroundColor(Color.parseColor("#FA5050"));
                bindExceptionActions(viewHolder, bean);
            } else {
                // Statuses are compared as strings. "3" gets load confirmation and "4" gets unload
                // confirmation, and both keep exception feedback and contacting the shipper.
                switch (bean.getStatus()) {
                    //待装货
                    case ORDER_LOADING:
                        viewHolder.mBtnNo1.setText("异常反馈");
                        viewHolder.mBtnNo2.setText("装货确认");
                        viewHolder.mBtnNo3.setText("联系货主");
                        viewHolder.mTvTag.setText("待装货");
                        viewHolder.mTvTag.setBackgroundColor(Color.parseColor("#01CEA5"));
                        bindLoadingActions(viewHolder, bean);
                        break;
                    //运输中
                    case ORDER_TRANSPORT:
                        viewHolder.mBtnNo1.setText("异常反馈");
                        viewHolder.mBtnNo2.setText("卸货确认");
                        viewHolder.mBtnNo3.setText("联系货主");
                        viewHolder.mTvTag.setText("运输中");
                        viewHolder.mTvTag.setBackgroundColor(Color.parseColor("#13CC48"));
                        bindTransitActions(viewHolder, bean);
                        break;
                }
            }
        }
    }

    //绑定待装货点击事件
    private void bindLoadingActions(InTransitViewHolder viewHolder, final MyOrderBean myOrderBean) {
        // Every bind*Actions method sets all four listeners (the three buttons and the row body).
        // So when a callback is set, a recycled holder keeps no listener from another state; with
        // no callback, nothing is attached here.
        if (callback != null) {
            viewHolder.mBtnNo1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.feedback(myOrderBean);
                }
            });
            viewHolder.mBtnNo2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.confirmLoad(myOrderBean);
                }
            });
            viewHolder.mBtnNo3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.callPhone(myOrderBean);
                }
            });
            viewHolder.mLayoutBody.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.itemClick(myOrderBean);
                }
            });
        }
    }

    //绑定运输中的点击事件
    private void bindTransitActions(InTransitViewHolder viewHolder, final MyOrderBean myOrderBean) {
        if (callback != null) {
            viewHolder.mBtnNo1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.feedback(myOrderBean);
                }
            });
            viewHolder.mBtnNo2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.confirmUnload(myOrderBean);
                }
            });
            viewHolder.mBtnNo3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.callPhone(myOrderBean);
                }
            });
            viewHolder.mLayoutBody.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.itemClick(myOrderBean);
                }
            });
        }
    }

    //绑定异常中的点击事件
    private void bindExceptionActions(InTransitViewHolder viewHolder, final MyOrderBean myOrderBean) {
        if (callback != null) {
            viewHolder.mBtnNo1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A cancel status of "3" shows a short toast saying the cancel was already
                    // refused, instead of calling cancelOrder.
                    if (StringUtils.equals(myOrderBean.getCancelStatus(), "3")) {
                        ToastUtils.showShort("当前订单已被拒绝取消");
                    } else {
                        callback.cancelOrder(myOrderBean);
                    }
                }
            });
            viewHolder.mBtnNo2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.callPhone(myOrderBean);
                }
            });
            viewHolder.mBtnNo3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.cancelException(myOrderBean);
                }
            });
            viewHolder.mLayoutBody.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.itemClick(myOrderBean);
                }
            });
        }
    }

    //绑定取消状态的点击事件
    private void bindCancelActions(InTransitViewHolder viewHolder, final MyOrderBean myOrderBean) {
        // Used for a cancel addressed to this side. Reason, refuse and agree map to the first,
        // second and third buttons.
        if (callback != null) {
            viewHolder.mBtnNo1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.orderCancelReason(myOrderBean);
                }
            });
            viewHolder.mBtnNo2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.refuseOrderCancel(myOrderBean);
                }
            });
            viewHolder.mBtnNo3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.agreeOrderCancel(myOrderBean);
                }
            });
            viewHolder.mLayoutBody.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.itemClick(myOrderBean);
                }
            });
        }
    }

    /**
     * Set this before the list binds rows. Rows bound earlier get button listeners only when they
     * are bound again.
     */
    public void setIMyOrderCallback(IMyOrderCallback iMyOrderCallback) {
        this.callback = iMyOrderCallback;
    }

    /**
     * Row views are assigned by ButterKnife.bind in the constructor through the generated binding
     * class, which throws if any annotated view is missing from the row layout.
     */
    protected class InTransitViewHolder extends BaseViewHolder {
        @BindView(R.id.layout_itemMyOrder_body)
        RelativeLayout mLayoutBody;
        @BindView(R.id.tv_itemMyOrder_loadAddress)
        TextView mTvLoadAddress;
        @BindView(R.id.tv_itemMyOrder_loadTime)
        TextView mTvLoadTime;
        @BindView(R.id.tv_itemMyOrder_unLoadAddress)
        TextView mTvUnloadAddress;
        @BindView(R.id.tv_itemMyOrder_unLoadTime)
        TextView mTvUnloadTime;
        @BindView(R.id.tv_itemMyOrder_tag)
        TextView mTvTag;

        @BindView(R.id.iv_itemMyOrder_avatar)
        QMUIRadiusImageView mIvAvatar;
        @BindView(R.id.tv_itemMyOrder_name)
        TextView mTvName;

        @BindView(R.id.tv_itemMyOrder_weight)
        TextView mTvWeight;
        @BindView(R.id.tv_itemMyOrder_volume)
        TextView mTvVolume;
        @BindView(R.id.tv_itemMyOrder_carType)
        TextView mTvCarType;
        @BindView(R.id.tv_itemMyOrder_carLength)
        TextView mTvCarLength;
        @BindView(R.id.tv_itemMyOrder_goodsName)
        TextView mTvGoodsName;
        @BindView(R.id.tv_itemMyOrder_createTime)
        TextView mTvCreateTime;

        @BindView(R.id.layout_itemMyOrder_operationBody)
        LinearLayout mLayoutOperationBody;
        @BindView(R.id.btn_itemMyOrder_no1)
        QMUIRoundButton mBtnNo1;
        @BindView(R.id.btn_itemMyOrder_no2)
        QMUIRoundButton mBtnNo2;
        @BindView(R.id.btn_itemMyOrder_no3)
        QMUIRoundButton mBtnNo3;

        public InTransitViewHolder(View itemView) {
            super(itemView);
            // Binds on construction, so the fields are set before convert first runs for this
            // holder.
            ButterKnife.bind(this,itemView);
        }
    }
}
