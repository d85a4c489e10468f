/*
 * Decides a WebView SSL error by fetching the same URL again with OkHttp and letting the page load
 * only when that separate check succeeds. checkoutServerCA opens a certificate from the app's
 * assets, and setCertificates builds a client whose trust store holds only that certificate;
 * hostNameVerifier then adds a check on certificate common names. The request runs asynchronously,
 * and its callback later calls either proceed or cancel on the WebView's handler, so the caller
 * must leave the handler unresolved. The callback also reads the SslError passed in, to compare
 * certificates.
 */
package com.eltario.financelease.utils;

import android.content.Context;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.util.Log;
import android.webkit.SslErrorHandler;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Handshake;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * WebView-自签名证书校验工具类
 */

public class CheckoutServerCaUtil {
    private final String TAG = "CheckoutServerCaUtil";

    /**
     * The asset stream is passed to setCertificates, which closes it after reading the
     * certificate.
     */
    public void checkoutServerCA(final SslErrorHandler handler, final SslError error, String url, Context context, String assetFilePath) {
        OkHttpClient.Builder builder = null;
        try {
            InputStream caInput = context.getAssets().open(assetFilePath);
            Log.d(TAG, "jsxin--->>>执行：--->>>00--->>>url:"+url);
            builder = setCertificates(new OkHttpClient.Builder(), caInput);
        } catch (IOException e) {
            Log.d(TAG, "jsxin--->>>异常：--->>>01");
            // If the asset can't be opened, a plain builder is used, so the request is judged by
            // OkHttp's default platform trust and hostname rules instead of the bundled
            // certificate.
            builder = new OkHttpClient.Builder();
        }


        Request request = new Request.Builder()
                .url(url)
                .build();

        OkHttpClient okHttpClient = builder.build();
        Call call = okHttpClient.newCall(request);
        // enqueue returns at once; one of the two callbacks later settles the handler on an OkHttp
        // worker thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(TAG, "jsxin--->>>自签名证书校验结果：---error：----" + e.toString());
                // Any network or TLS failure, including a rejected trust or hostname check,
                // cancels the page load.
                handler.cancel();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.d(TAG, "jsxin--->>>自签名证书校验结果：---onResponse：----" + response.code());
                // 仅当 WebView 收到的证书与本次校验通过的证书相同时才接受
                Handshake handshake = response.handshake();
                // The WebView's certificate and the first peer certificate of OkHttp's handshake
                // are each turned into the encoded bytes SslCertificate.saveState stores under
                // x509-certificate and compared byte for byte; a missing handshake (plain HTTP) or
                // an empty chain cancels, and the HTTP status is only logged, so a 404 still
                // proceeds when the certificates match.
                if (handshake != null && !handshake.peerCertificates().isEmpty() && Arrays.equals(
                        SslCertificate.saveState(error.getCertificate()).getByteArray("x509-certificate"),
                        SslCertificate.saveState(new SslCertificate((X509Certificate) handshake.peerCertificates().get(0))).getByteArray("x509-certificate"))) {
                    handler.proceed(); //接受证书
                } else {
                    handler.cancel();
                }
            }
        });
    }

    private OkHttpClient.Builder setCertificates(OkHttpClient.Builder builder, InputStream... certificates) {
        try {
            Log.d(TAG, "jsxin--->>>执行：--->>>01");

            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null creates an empty store, so the trust manager built from it accepts
            // only chains ending at the certificates added below, not the system CAs.
            keyStore.load(null);
            int index = 0;
            for (InputStream certificate : certificates) {
                // Aliases are 0, 1, 2 and so on, in argument order.
                String certificateAlias = Integer.toString(index++);
                keyStore.setCertificateEntry(certificateAlias,
                        certificateFactory.generateCertificate(certificate));

                try {
                    if (certificate != null) {
                        certificate.close();
                    }
                } catch (IOException e) {
                    Log.d(TAG, "jsxin--->>>异常：--->>>02");
                    e.printStackTrace();
                }
            }

            Log.d(TAG, "jsxin--->>>执行：--->>>02");
            // Create a TrustManager that trusts the CAs in our keyStore.
            SSLContext sslContext = SSLContext.getInstance("TLS");
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // The trust managers come from the store filled above; the same array is fetched again
            // below to hand OkHttp its X509 manager.
            trustManagerFactory.init(keyStore);
            sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();


            final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

            // OkHttp needs the X509TrustManager matching the socket factory; any other shape
            // throws, and the catch below swallows it.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                Log.d(TAG, "jsxin--->>>异常：--->>>03");
                throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
            }

            X509TrustManager trustManager = (X509TrustManager) trustManagers[0];
            Log.d(TAG, "jsxin--->>>执行：--->>>03");
            builder.sslSocketFactory(sslSocketFactory, trustManager);
            hostNameVerifier(builder);
        } catch (Exception e) {
            Log.d(TAG, "jsxin--->>>异常：--->>>04");
            e.printStackTrace();
        }
        return builder;
    }

    /**
     * 主机名校验
     * @param builder
     */
    private void hostNameVerifier(OkHttpClient.Builder builder) {
        Log.d(TAG, "jsxin--->>>执行：--->>>04");
        builder.hostnameVerifier(new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                // The peer host from the session is checked alongside the hostname OkHttp asked
                // for.
                String peerHost = session.getPeerHost();
                Log.d(TAG, "jsxin--->>>执行：--->>>05" +
                        "--->>>服务器返回域名 peerHost：" + peerHost + "--->>>主机名:" + hostname);
                try {
                    X509Certificate[] peerCertificates = (X509Certificate[]) (session.getPeerCertificates());
                    for (X509Certificate peerCertificate : peerCertificates) {
                        //将所有的证书CN提取出来,判断是否和客户端携带的一致
                        String subjectX500Principal = peerCertificate.getSubjectX500Principal().getName();
                        Log.d(TAG, "jsxin--->>>执行：--->>>06" +
                                "--->>>subjectX500Principal.getName()：" + subjectX500Principal);
                        // getName gives RFC 2253 form such as CN=pay.example.com,O=Org; splitting
                        // on commas yields CN=pay.example.com, and the text after '=' gives
                        // pay.example.com.
                        String[] split = subjectX500Principal.split(",");
                        for (String s : split) {
                            if (s.startsWith("CN")) {
                                String commonName = s.substring(s.indexOf('=') + 1).trim();
                                // The name must equal both the requested hostname and the
                                // session's peer host, ignoring case; every certificate in the
                                // chain is tried, so a match on any one is enough.
                                if (commonName.equalsIgnoreCase(hostname) && commonName.equalsIgnoreCase(peerHost)) {
                                    Log.d(TAG, "jsxin--->>>执行：--->>>07");
                                    return true;
                                }
                            }
                        }
                    }
                } catch (SSLPeerUnverifiedException e) {
                    Log.d(TAG, "jsxin--->>>异常：--->>>05");
                    e.printStackTrace();
                }
                Log.d(TAG, "jsxin--->>>主机名校验失败");
                // With no match, or no verified peer certificates, the connection is rejected,
                // which reaches onFailure and cancels the page.
                return false;
            }
        });
    }

}
