package com.eldetix.module_wallet.ui.activity;

import com.eldetix.greatblessdriver.host.AppHost;
import com.eldetix.greatblessdriver.host.Sessions;
import com.eldetix.greatblessdriver.host.TestServer;

/** The way into the wallet, as a driver takes it: logged in, the Me tab, then the wallet entry. */
final class WalletSteps {

    private WalletSteps() {
    }

    static MyWalletActivity openWallet(AppHost host, String phone) {
        // The server is obtained before login so that the session has something to log in against.
        TestServer.get();
        Sessions.main(host, phone);
        host.tap("我的");
        host.settle(300);
        host.click("layout_me_enterWallet");
        // The wait lets the wallet activity become top before it is cast.
        host.settle(500);
        return (MyWalletActivity) host.top();
    }
}
