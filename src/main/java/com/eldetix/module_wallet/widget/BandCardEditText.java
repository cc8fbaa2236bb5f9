/*
 * Extends a card-number input so that it names the issuing bank while the user types. A static map
 * from six-character prefixes to bank names is built once, when the class loads. Every text change
 * runs bankWatcher, which takes getTextWithoutSpace, looks up its first six characters and reports
 * the result to the listener. Input shorter than six characters, or with a prefix the map lacks,
 * is reported as failure, so a set listener hears about every edit.
 */
package com.eldetix.module_wallet.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.eldetix.logisticsbase.widget.CardInputEditText;

import java.util.HashMap;
import java.util.Map;

/**
 * 银行卡号输入框：每 4 位自动空一格（见 CardInputEditText），
 * 输入到 6 位及以上时按卡号前 6 位（发卡行识别码）识别银行，通过 BankCardListener 回调。
 */
public class BandCardEditText extends CardInputEditText {

    /**
     * 卡号前 6 位 -> 银行名称
     */
    private static final Map<String, String> BANK_BIN = new HashMap<>();

    static {
        BANK_BIN.put("622202", "中国工商银行");
        BANK_BIN.put("622208", "中国工商银行");
        BANK_BIN.put("621226", "中国工商银行");
        BANK_BIN.put("621700", "中国建设银行");
        BANK_BIN.put("622700", "中国建设银行");
        BANK_BIN.put("436742", "中国建设银行");
        BANK_BIN.put("622848", "中国农业银行");
        BANK_BIN.put("622845", "中国农业银行");
        BANK_BIN.put("621661", "中国银行");
        BANK_BIN.put("601382", "中国银行");
        BANK_BIN.put("456351", "中国银行");
        BANK_BIN.put("622260", "交通银行");
        BANK_BIN.put("622262", "交通银行");
        BANK_BIN.put("601428", "交通银行");
        BANK_BIN.put("405512", "交通银行");
        BANK_BIN.put("622588", "招商银行");
        BANK_BIN.put("622580", "招商银行");
        BANK_BIN.put("622575", "招商银行");
        BANK_BIN.put("621286", "招商银行");
        BANK_BIN.put("410062", "招商银行");
        BANK_BIN.put("621799", "中国邮政储蓄银行");
        BANK_BIN.put("622188", "中国邮政储蓄银行");
    }

    /**
     * This is null until setBankCardListener is called, and while it is null this class ignores
     * text changes.
     */
    private BankCardListener bankCardListener;

    public BandCardEditText(Context context) {
        this(context, null);
    }

    public BandCardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // bankWatcher is a field initializer, so it is already assigned when the constructor body
        // adds it. The one-argument constructor reaches this constructor through this(context,
        // null), so each instance adds the watcher once.
        addTextChangedListener(bankWatcher);
    }

    public BandCardEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(bankWatcher);
    }

    private TextWatcher bankWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (bankCardListener == null) {
                return;
            }
            // This runs on every edit, including deletions, so the listener may get success and
            // failure in turn as a prefix is typed and then erased.
            String bankName = getBankName(getTextWithoutSpace());
            if (bankName != null) {
                bankCardListener.success(bankName);
            } else {
                bankCardListener.failure();
            }
        }
    };

    /**
     * 按卡号前 6 位查银行名称，不足 6 位或不认识时返回 null
     */
    private static String getBankName(String cardNum) {
        // For example, "62220212" has length 8, so substring(0, 6) gives "622202", which the map
        // contains. "62220" returns null before any lookup, and an unknown prefix gets null from
        // HashMap.get.
        if (cardNum == null || cardNum.length() < 6) {
            return null;
        }
        return BANK_BIN.get(cardNum.substring(0, 6));
    }

    public void setBankCardListener(BankCardListener bankCardListener) {
        this.bankCardListener = bankCardListener;
    }

    public interface BankCardListener {
        /**
         * 识别出银行
         *
         * @param bankName 银行名称
         */
        void success(String bankName);

        /**
         * 未识别出银行
         */
        void failure();
    }
}
