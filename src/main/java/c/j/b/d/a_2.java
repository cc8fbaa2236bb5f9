/*
 * Sets RxJava's global error handler to print stack traces; a later call to setErrorHandler
 * replaces it.
 */
package c.j.b.d;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * 同意隐私政策后初始化：Rx 中未被订阅者处理的错误只记录，不让应用崩溃
 */
public class a_2 {

    public static void init() {
        RxJavaPlugins.setErrorHandler(Throwable::printStackTrace);
    }
}
