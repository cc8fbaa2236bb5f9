package app.ui.presenter;

import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.BaseView;

/**
 * 我的钱包
 */
public class WalletPresenter extends BasePresenter<BaseView, BaseActivity> {
}
