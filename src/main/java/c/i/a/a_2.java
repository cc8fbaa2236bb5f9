package c.i.a;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * 工具库初始化（Application 创建时）
 */
public class a_2 {

    public static void init(Application application) {
        // Has to run before any other call into this utility library.
        Utils.init(application);
    }
}
