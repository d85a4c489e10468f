/*
 * Static HTTP helpers for a JSON service. post sends a string map as a JSON body with an
 * Authorization header, and get issues a plain GET. Both read the "result" and "msg" fields of the
 * response into a CipResponseBean. Every exception is caught inside, so callers always get a bean
 * back, possibly with fields unset. The system property fenlaza.server can redirect either call to
 * another scheme, host and port while keeping the path and query. For GET, the charset is taken
 * from Content-Type, and any error stream is turned into an IOException.
 */
package com.raldetro;

import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.Map;

import org.json.JSONObject;

public class RaldeTroClient {

    public static CipResponseBean post(String servie, String cipToken, Map<String, String> param){
        CipResponseBean cipResponseBean = new CipResponseBean();
        try {
            URL url = url(servie);
            Log.d("[REQUEST URL]-->", url.toString());
            Log.d("[REQUEST PARAM]-->",param.toString());
            // openConnection does not connect yet, which is why the method, timeouts and headers
            // can still be set before connect().
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            //开启POST写出形式
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            connection.setRequestProperty("Accept", "application/json");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Authorization",cipToken);
            connection.connect();
            //写出
            OutputStream out = connection.getOutputStream();
            // getBytes() uses the platform default charset, and the Content-Type header declares
            // no charset.
            out.write(GsonUtil.toJson(param).toString().getBytes());
            out.flush();
            out.close();
            //接收
            InputStream inputStream = connection.getInputStream();
            byte[] data = new byte[1024];
            StringBuffer sb = new StringBuffer();
            int len=inputStream.read(data);
            while (len != -1){
                // The response is decoded as UTF-8 regardless of any charset in Content-Type.
                sb.append(new String(data, 0, len, Charset.forName("utf-8")));
                len=inputStream.read(data);
            }
            String responseMessage = sb.toString();
            inputStream.close();
            connection.disconnect();
            if(!TextUtils.isEmpty(responseMessage)){
                JSONObject jo = new JSONObject(responseMessage);
                // jo.get throws on a missing key. For {"result":1}, result is set to "1", then the
                // msg lookup throws and msg stays unset.
                cipResponseBean.setResult(jo.get("result").toString());
                cipResponseBean.setMsg(jo.get("msg").toString());
                // A numeric 1 and a string "1" both match, because toString is applied above.
                if(cipResponseBean.getResult().equals("1")){
                   Log.e("cip request:","定位发送成功");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cipResponseBean;
    }

    public static CipResponseBean get(String servie){
        CipResponseBean cipResponseBean = new CipResponseBean();
        try {
            URL url = url(servie);
            Log.d("[REQUEST URL]->\n", url.toString());
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            // No read timeout is set, so HttpURLConnection's default of 0 applies and reads can
            // wait indefinitely.
            connection.setConnectTimeout(5000);
            connection.connect();
            // Throws for error responses, so parsing is skipped and the catch returns an empty
            // bean.
            String responseMessage = getResponseAsString(connection);
            connection.disconnect();
            Log.d("[RESPONSE MESSAGE]->\n", responseMessage);
            if(!TextUtils.isEmpty(responseMessage)){
                JSONObject jo = new JSONObject(responseMessage);
                cipResponseBean.setResult(jo.get("result").toString());
                cipResponseBean.setMsg(jo.get("msg").toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cipResponseBean;
    }


    /** A local backend: the setting fenlaza.server (scheme://host:port) replaces the host. */
    private static URL url(String servie) throws MalformedURLException {
        // For a service URL whose path and query are /a/b?c=1, a set property yields the property
        // value followed by /a/b?c=1. The service URL must still parse even when it is replaced.
        String server = System.getProperty("fenlaza.server");
        return new URL(server == null ? servie : server + new URL(servie).getFile());
    }

    private static String getResponseAsString(HttpURLConnection conn)
            throws IOException {
        String charset = getResponseCharset(conn.getContentType());
        // A non-null error stream means the server sent an error status with a body, and in that
        // branch this method always throws.
        InputStream es = conn.getErrorStream();
        if (es == null) {
            return getStreamAsString(conn.getInputStream(), charset);
        } else {
            String msg = getStreamAsString(es, charset);
            if (TextUtils.isEmpty(msg)) {
                // An empty error body yields a message such as "404:Not Found".
                throw new IOException(conn.getResponseCode() + ":" + conn.getResponseMessage());
            } else {
                throw new IOException(msg);
            }
        }
    }

    /**
     * 从流中读取数据转换成字符串
     *
     * @param stream ，字符流
     * @param charset ，字符编码
     * @return 从服务端返回的数据
     */
    private static String getStreamAsString(InputStream stream, String charset)
            throws IOException {
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream, charset));
            StringWriter writer = new StringWriter();

            char[] chars = new char[256];
            int count = 0;
            // read returns -1 at end of stream, which ends the loop.
            while ((count = reader.read(chars)) > 0) {
                writer.write(chars, 0, count);
            }

            return writer.toString();
        } finally {
            // The finally block closes the stream even when reading throws partway.
            if (stream != null) {
                stream.close();
            }
        }
    }

    /**
     * 获取字符编码
     *
     * @param ctype Content-Type 头
     * @return 字符编码，默认 UTF-8
     */
    private static String getResponseCharset(String ctype) {
        String charset = "UTF-8";

        if (!TextUtils.isEmpty(ctype)) {
            // "application/json; charset=ISO-8859-1" splits into two parts; the second, once
            // trimmed, starts with charset and yields ISO-8859-1.
            String[] params = ctype.split(";");
            for (String param : params) {
                param = param.trim();
                if (param.startsWith("charset")) {
                    String[] pair = param.split("=", 2);
                    // "charset=" splits into "charset" and an empty value, so UTF-8 is kept.
                    if (pair.length == 2 && !TextUtils.isEmpty(pair[1])) {
                        charset = pair[1].trim();
                    }
                    // Stops at the first charset parameter even if its value was empty.
                    break;
                }
            }
        }

        return charset;
    }

}
