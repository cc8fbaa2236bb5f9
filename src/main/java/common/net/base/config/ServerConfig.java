package common.net.base.config;

import com.valsavan.base.api.network.RetrofitClient;

/**
 * 服务器地址只在这里设置一处：系统属性 app.server.url（如 -Dapp.server.url=http://127.0.0.1:8080/），
 * 没有设置时用 DEFAULT_SERVER_URL。接口 baseUrl 和图片地址前缀都取自它。
 */
public class ServerConfig {

    /* 服务器地址的系统属性名 */
    public static final String SERVER_URL_KEY = "app.server.url";
    /* 默认指向本机 */
    public static final String DEFAULT_SERVER_URL = "http://127.0.0.1:8080/";

    /**
     * 接口地址，以 / 结尾（Retrofit 的 baseUrl 要求）
     */
    public static String getServerHost() {
        String url = System.getProperty(SERVER_URL_KEY);
        if (url == null || url.trim().isEmpty()) {
            url = DEFAULT_SERVER_URL;
        }
        url = url.trim();
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * 图片地址前缀，拼在相对路径前；与接口用同一个地址（RetrofitClient 已 init 时取它的 baseUrl）
     */
    public static String getPicServerHost() {
        // A non-null baseUrl takes precedence over the system property and the default.
        if (RetrofitClient.baseUrl != null) {
            return RetrofitClient.baseUrl;
        }
        return getServerHost();
    }
}
