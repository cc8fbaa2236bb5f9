/*
 * Fills UserAgreementActivity's title and url from the launching Intent's string extras of the
 * same names, as sent by LoginActivity's routes. A missing extra leaves that field null.
 */
package com.eldetix.greatblessdriver.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserAgreementActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        UserAgreementActivity substitute = (UserAgreementActivity)target;
        substitute.title = substitute.getIntent().getStringExtra("title");
        substitute.url = substitute.getIntent().getStringExtra("url");
    }
}
