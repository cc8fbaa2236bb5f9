/*
 * Holds an alias interface that adds nothing, so its implementations can be passed wherever
 * VCodeListener.VCodeCompleteListener is expected.
 */
package com.eldetix.module_wallet.widget;

/**
 * 验证码（密码）输入监听，同 VCodeListener.VCodeCompleteListener
 */
public final class VerifyCodeAction {

    private VerifyCodeAction() {
    }

    public interface OnVCodeCompleteListener extends VCodeListener.VCodeCompleteListener {
    }
}
