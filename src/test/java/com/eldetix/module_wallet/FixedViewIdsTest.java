/*
 * Builds each wallet activity through its full Robolectric lifecycle, and two payment dialogs on a
 * recharge activity, then passes each object and its decor view to one reflective checker. For
 * each @BindView field, the checker requires the bound view's id to equal the annotation's number.
 * For each number in an @OnClick, it requires the view with that id under the root to have a click
 * listener. The app status is set before any screen is built. A screen with no annotated members
 * fails instead of passing with nothing checked.
 */
package com.eldetix.module_wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.eldetix.module_wallet.dialog.PaymentInputPwdDialog;
import com.eldetix.module_wallet.dialog.PaymentSelectBankCardDialog;
import com.eldetix.module_wallet.ui.activity.VerifyUserIdentityActivity;
import com.eldetix.module_wallet.ui.activity.WalletRechargeActivity;
import com.eldetix.module_wallet.ui.activity.WalletWithdrawalActivity;
import com.valsavan.base.AppManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The wallet screens fix view ids as numbers in @BindView/@OnClick, while their bindings find the
 * views by name: each number is the id of the view bound or clicked under that name.
 */
@RunWith(RobolectricTestRunner.class)
public class FixedViewIdsTest {

    private void check(Object target, View root) throws IllegalAccessException {
        int checked = 0;
        for (Field field : target.getClass().getDeclaredFields()) {
            BindView bind = field.getAnnotation(BindView.class);
            if (bind != null) {
                checked++;
                field.setAccessible(true);
                // The message names class and field, so a mismatch points at one binding; a field
                // left null throws a NullPointerException here rather than failing the assertion.
                assertEquals(target.getClass().getSimpleName() + "." + field.getName(), bind.value(), ((View) field.get(target)).getId());
            }
        }
        for (Method method : target.getClass().getDeclaredMethods()) {
            OnClick click = method.getAnnotation(OnClick.class);
            // Methods without @OnClick iterate an empty array, so only annotated methods add to
            // the count.
            for (int id : click == null ? new int[0] : click.value()) {
                checked++;
                // findViewById returns null for an id absent from the root, which throws here
                // before the assertion can report it.
                assertTrue(target.getClass().getSimpleName() + " @OnClick " + id, root.findViewById(id).hasOnClickListeners());
            }
        }
        assertTrue(checked > 0);
    }

    private void checkActivity(Class<? extends Activity> type) throws IllegalAccessException {
        Activity activity = Robolectric.buildActivity(type).setup().get();
        check(activity, activity.getWindow().getDecorView());
    }

    private void checkDialog(Dialog dialog) throws IllegalAccessException {
        // A dialog's views sit in its own window, so its decor view is the root searched, not the
        // host activity's.
        check(dialog, dialog.getWindow().getDecorView());
    }

    @Test
    public void literalsAreTheViewsBoundByName() throws IllegalAccessException {
        AppManager.getInstance().setAppStatus(2);
        checkActivity(WalletRechargeActivity.class);
        checkActivity(WalletWithdrawalActivity.class);
        checkActivity(VerifyUserIdentityActivity.class);
        // The dialogs need an activity context, so a separate recharge activity is built only to
        // host them.
        Activity host = Robolectric.buildActivity(WalletRechargeActivity.class).setup().get();
        checkDialog(new PaymentInputPwdDialog(host, "1.00", null));
        checkDialog(new PaymentSelectBankCardDialog(host, new ArrayList<>(), null));
    }
}
