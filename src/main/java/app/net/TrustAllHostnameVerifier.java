package app.net;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/**
 * 主机名校验器，接受所有主机名
 */
public final class TrustAllHostnameVerifier implements HostnameVerifier {
    /**
     * 验证主机名是否可接受。
     *
     * @param hostname 主机名
     * @param session  SSLSession用于协商连接
     * @return true，如果应允许该主机名
     */

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return true;
    }
}
