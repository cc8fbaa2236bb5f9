/*
 * Groups the callback interface used by PhoneVerifyCode; the private constructor stops the holder
 * class from being instantiated.
 */
package com.eldetix.module_wallet.widget;

/**
 * 验证码（密码）输入监听
 */
public final class VCodeListener {

    private VCodeListener() {
    }

    public interface VCodeCompleteListener {
        /**
         * 输入满位数
         */
        void vCodeComplete(String code);

        /**
         * 输入未满位数（含删除）
         */
        void vCodeIncomplete(String code);
    }
}
