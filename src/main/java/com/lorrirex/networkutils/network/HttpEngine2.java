/*
 * Runs HTTP GET, JSON POST, form POST, multipart upload and ranged file download over
 * HttpURLConnection, and reports each outcome to a callback. Every request records its result in
 * an android Message, with what set to error (0), success (1), pause (2) or file-already-present
 * (3) and obj holding the body text, file or exception. finishRequest then hands that message to
 * postResult and deliverResult, which invoke the callback (on the main thread when asked) and then
 * onComplete, and finally disconnect. get, postJson and postForm run on a shared thread pool,
 * downloads run through DownloadManager, and upload runs on the caller's thread.
 */
package com.lorrirex.networkutils.network;

import android.accounts.NetworkErrorException;
import android.os.Message;

import com.lorrirex.networkutils.network.callback.BaseHttpCallback;
import com.lorrirex.networkutils.network.callback.DownLoadCallback;
import com.lorrirex.networkutils.network.callback.UpLoadCallback;
import com.lorrirex.networkutils.network.mainthread.MainThreadPoster;
import com.lorrirex.networkutils.network.utils.JsonUtils;
import com.lorrirex.networkutils.util.CloseUtils;
import com.lorrirex.networkutils.util.FileUtils2;
import com.lorrirex.networkutils.util.LogUtils2;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Description : 网络引擎
 */

public class HttpEngine2 {

    /**
     * Shared by all instances; a cached pool creates threads as requests arrive and reuses idle
     * ones, so concurrent get/post calls do not queue behind each other.
     */
    private static ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * These four fields are static but the constructor assigns them, so the most recently
     * constructed engine sets the timeouts, logging flag and tag for every instance and every
     * later connection.
     */
    private static int connectTimeout = 10000;
    private static int readTimeout = 15000;
    public static boolean loggingEnabled;
    public static String tag = "";
    /**
     * Generated once per process and reused by every multipart upload, so the same delimiter
     * appears in all request bodies until the app restarts.
     */
    private final static String boundary = UUID.randomUUID().toString();
    /**
     * deliverResult switches on the literals 0 to 3, not on these fields, so changing a value here
     * requires changing the matching case there.
     */
    private int successWhat = 1;
    private int errorWhat = 0;
    private int pauseWhat = 2;
    private int fileExistsWhat = 3;

    /**
     * Copies the config into static fields; see the note on the timeout fields for the shared
     * effect.
     */
    public HttpEngine2(NetworkConfig networkConfig) {
        this.tag = networkConfig.getTAG();
        this.loggingEnabled = networkConfig.isEnableLogging();
        this.connectTimeout = networkConfig.getConnectTimeout();
        this.readTimeout = networkConfig.getReadTimeout();
    }


    /**
     * Returns at once; the request, response reading and callback all happen on a pool thread.
     */
    void get(final String url, String tag, Map<String, String> urlParams, final Map<String, String> header, final BaseHttpCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Message msg = Message.obtain();
                HttpURLConnection conn = null;
                try {
                    LogUtils2.debug("网络请求Get:url:" + url + "\n请求头：" + JsonUtils.mapToJson(header) + "\n请求参数：" + JsonUtils.mapToJson(urlParams));
                    String urlAddress = buildUrlWithParams(url, urlParams);
                    conn = openConnection2(urlAddress, "GET", null);
                    setRequestHeaders(conn, header);
                    // Only 200 counts as success; any other status, including other 2xx codes, is
                    // turned into a NetworkErrorException by handleErrorResponse.
                    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        readResponse(conn, msg);
                    } else {
                        handleErrorResponse(conn, msg);
                    }

                } catch (Exception e) {
                    handleException(msg, e);
                } finally {
                    // Runs on every path, including exceptions, so the callback always receives
                    // exactly one result followed by onComplete.
                    finishRequest(url, conn, msg, callback);
                }
            }
        });
    }

    void postJson(final String url, final String body, final Map<String, String> header, final BaseHttpCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Message msg = Message.obtain();
                HttpURLConnection conn = null;
                try {
                    conn = openConnection2(url, "POST", "application/json;charset=UTF-8");
                    setRequestHeaders(conn, header);
                    // The body must be fully written before getResponseCode, because asking for
                    // the response code sends the request and the output stream can no longer be
                    // used.
                    writeBody(conn, body);
                    LogUtils2.debug("网络请求Post:url:" + url + "\n请求头：" + JsonUtils.mapToJson(header) + "\n请求参数：" + body);
                    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        readResponse(conn, msg);
                    } else {
                        handleErrorResponse(conn, msg);
                    }
                } catch (Exception e) {
                    handleException(msg, e);
                } finally {
                    finishRequest(url, conn, msg, callback);
                }
            }
        });
    }

    void postForm(final String url, final Map<String, String> params, final Map<String, String> header, final BaseHttpCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Message msg = Message.obtain();
                HttpURLConnection conn = null;
                try {
                    conn = openConnection2(url, "POST", "application/x-www-form-urlencoded;charset=UTF-8");
                    setRequestHeaders(conn, header);
                    // With null params no body is written, so the POST goes out with an empty
                    // body.
                    writeBody(conn, params != null ? encodeParams(params) : null);
                    LogUtils2.debug("网络请求Post:url:" + url + "\n请求头：" + JsonUtils.mapToJson(header) + "\n请求参数：" + JsonUtils.mapToJson(params));
                    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        readResponse(conn, msg);
                    } else {
                        handleErrorResponse(conn, msg);
                    }
                } catch (Exception e) {
                    handleException(msg, e);
                } finally {
                    finishRequest(url, conn, msg, callback);
                }
            }
        });
    }

    /**
     * Unlike get and post this runs synchronously, so the caller must invoke it off the main
     * thread; form fields are written first, then file parts, then the closing delimiter.
     */
    void upload(String url, final File file, List<File> files, Map<String, File> fileMap, final String paramName, String contentType,
                final Map<String, Object> params, Map<String, String> header, final UpLoadCallback callback) {

        Message msg = Message.obtain();
        DataOutputStream outputStream = null;
        HttpURLConnection conn = null;

        try {
            conn = openConnection2(url, "POST", "multipart/form-data; BOUNDARY=" + boundary);
            setRequestHeaders(conn, header);
            // Connecting fixes the request headers, which is why setRequestHeaders must run before
            // this line.
            conn.connect();
            outputStream = new DataOutputStream(conn.getOutputStream());

            if (params != null)  {
                String formFields = buildFormFields(params);
                outputStream.write(formFields.getBytes());
                outputStream.flush();
            }

            // Only one source is used, in this order: a single file (the only case with progress
            // reporting), else the list, else the map.
            if(file != null) {
                uploadFile(file, paramName, contentType, outputStream, callback);
            } else if (files != null) {
                for (File f : files) {
                    // Every file in the list is sent under the same paramName, and without
                    // progress callbacks.
                    uploadFile(f, paramName, contentType, outputStream, null);
                }
            } else if (fileMap != null) {
                for (String s : fileMap.keySet()) {
                    // Each map key becomes that file part's form field name, while contentType is
                    // shared by all parts.
                    uploadFile(fileMap.get(s), s, contentType, outputStream, null);
                }
            }



            // Each file part and form field ends without CRLF; the leading CRLF here terminates it
            // before the final delimiter.
            String endBoundary = "\r\n--" + boundary + "--\r\n";
            outputStream.write(endBoundary.getBytes());
            outputStream.flush();
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                readResponse(conn, msg);
            } else {
                handleErrorResponse(conn, msg);
            }

        } catch (Exception e) {
            handleException(msg, e);
        } finally {
            // Closes the upload stream before the callback is posted and the connection is
            // disconnected.
            CloseUtils.closeQuietly(outputStream);
            finishRequest(url, conn, msg, callback);
        }
    }

    void startDownload(final String tag, final String URL, final String path, final Map<String, String> urlParams, final Map<String, String> header, final DownLoadCallback callback) {
        // A tag that is already downloading is ignored without any callback, so a repeat call
        // neither restarts nor reports anything.
        if (DownloadManager.getInstance().isDownloading(tag)) {
            return;
        }
        DownloadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                runDownload(URL, tag, path, urlParams, header, callback, true);
            }
        });
    }

    /**
     * The cache flag is not read here; results flow to the callback through finishRequest like the
     * other request types.
     */
    void runDownload(String URL, String tag, String path, Map<String, String> param, Map<String, String> header, final DownLoadCallback callback, boolean cache) {

        // Registers the tag before any I/O; downloadFile checks this registration on every chunk
        // to decide whether to keep going or pause.
        DownloadManager.getInstance().addDownloading(tag);
        Message msg = Message.obtain();
        HttpURLConnection conn = null;
        try {
            long startPoint = 0;
            if (callback != null) {
                // The resume offset comes from the callback; with no callback the download starts
                // from byte 0.
                startPoint = callback.startsPoint();
            }
            File file = FileUtils2.ensureParentDir(path);
            // For example, with a 5000-byte file on disk and startPoint 5000, nothing is fetched
            // and the callback gets onSuccess(file, true); with startPoint 3000 the download
            // resumes at byte 3000.
            if (FileUtils2.exists(file) && startPoint == file.length()) {
                msg.obj = file;
                msg.what = fileExistsWhat;
                // 文件已下载完成，结果由 finally 回调
                return;
            }
            String urlAddress = buildUrlWithParams(URL, param);
            conn = openConnection2(urlAddress, "GET", null);
            // Requests from startPoint to the end of the resource; this is set before the caller's
            // headers, so a caller-supplied Range header replaces it.
            conn.setRequestProperty("Range", "bytes=" + startPoint + "-");
            setRequestHeaders(conn, header);
            // Only 206 Partial Content is accepted, so a server that ignores Range and answers 200
            // ends in the error path, even when startPoint is 0.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_PARTIAL) {
                downloadFile(conn, file, startPoint, msg, callback, tag);
            } else {
                handleErrorResponse(conn, msg);
            }
        } catch (Exception e) {
            handleException(msg, e);
        } finally {
            finishRequest(URL, conn, msg, callback);
        }
    }


    private String buildUrlWithParams(String url, Map<String, String> urlParams) {
        if (urlParams != null) {
            url += "?";
            Set<String> keys = urlParams.keySet();
            for (String key : keys) {
                url += key + "=" + urlParams.get(key) + "&";
            }
            // Strips the final "&", or with an empty map the lone "?", so an empty map returns the
            // url unchanged.
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }

    /**
     * Each value is written with String.valueOf, so a null value becomes the text "null"; the
     * length header counts characters, not encoded bytes.
     */
    private String buildFormFields(Map<String, Object> params) {

        StringBuffer strBuf = new StringBuffer();
        Set<String> keys = params.keySet();
        for (String key : keys) {
            // The CRLF before a delimiter belongs to it (RFC 2046); the next one ends this value.
            strBuf.append("\r\n--");
            strBuf.append(boundary);
            strBuf.append("\r\n");
            strBuf.append("Content-Disposition: form-data; name=\"" + key + "\"");
            strBuf.append("\r\n");
            strBuf.append("Content-Type: text/plain");
            strBuf.append("\r\n");
            strBuf.append("Content-Lenght: " + String.valueOf(params.get(key)).length());
            strBuf.append("\r\n");
            strBuf.append("\r\n");
            strBuf.append(params.get(key));
        }
        return strBuf.toString();

    }

    /**
     * Applies the shared static timeouts to every connection, so the values in force at call time
     * are used.
     */
    private static HttpURLConnection openConnection2(String url, String method, String contentType) throws IOException {
        HttpURLConnection conn;
        URL mURL = new URL(url);
        conn = (HttpURLConnection) mURL.openConnection();
        conn.setConnectTimeout(connectTimeout);
        conn.setReadTimeout(readTimeout);
        //设置url请求方式

        conn.setRequestMethod(method);
        // GET connections keep HttpURLConnection defaults; only POST gets a content type and
        // output enabled, which writeBody and upload depend on.
        if (method.equals("POST")) {
            conn.setRequestProperty("Content-type", contentType);
            conn.setRequestProperty("accept", "*/*");
            conn.setRequestProperty("connection", "Keep-Alive");
            conn.setRequestProperty("Charset", "UTF-8");
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
        }
        return conn;
    }

    /**
     * Stores the exception itself in msg.obj, because deliverResult's error case casts obj back to
     * Exception.
     */
    private void handleException(Message msg, Exception e) {
        e.printStackTrace();
        msg.obj = e;
        msg.what = errorWhat;
    }

    /**
     * The callback is posted before disconnect, and a main-thread callback may run after the
     * connection is already closed, so results must be fully read into msg beforehand.
     */
    private void finishRequest(final String url, final HttpURLConnection conn, final Message msg, final BaseHttpCallback callback) {
        postResult(url, msg, callback);
        if (conn != null) {
            conn.disconnect();
        }
    }

    /**
     * With a null callback the result is dropped silently; otherwise onComplete always follows the
     * result callback on the same thread.
     */
    private void postResult(final String key, final Message msg, final BaseHttpCallback callback) {
        if (callback != null) {
            if (callback.observeOnMianThread()) {
                MainThreadPoster.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        deliverResult(key, msg, callback);
                        callback.onComplete();
                    }
                });
            } else {
                deliverResult(key, msg, callback);
                callback.onComplete();
            }
        }
    }

    /**
     * For download callbacks the success and file-exists cases expect msg.obj to be a File; for
     * all other callbacks success converts obj to text with toString.
     */
    private void deliverResult(final String key, Message msg, final BaseHttpCallback callback) {

        switch (msg.what) {
            case 0:
                LogUtils2.debug("网络错误：" + key + "\n" + ((Exception)msg.obj).getMessage());
                callback.onError((Exception)msg.obj);
                break;
            case 1:
                // Download success arrives as onSuccess(file, false), distinguishing it from case
                // 3, where the file was already complete before any request.
                if (callback instanceof DownLoadCallback) {
                    ((DownLoadCallback) callback).onSuccess((File)msg.obj, false);
                }else {
                    LogUtils2.debug("网络返回结果：" + key + "\n" + msg.obj.toString());
                    callback.onSuccess(msg.obj.toString());
                }
                break;
            case 2:
                if (callback instanceof DownLoadCallback) {
                    ((DownLoadCallback) callback).pause();
                }
                break;
            case 3:
                if (callback instanceof DownLoadCallback) {
                    ((DownLoadCallback) callback).onSuccess((File) msg.obj, true);
                }
                break;
        }
    }

    /**
     * readLine drops line terminators, so a body of "a\nb" arrives as "ab"; the bytes are always
     * decoded as UTF-8 whatever charset the server declares.
     */
    private void readResponse(HttpURLConnection conn, Message msg) throws IOException {
        BufferedReader reader = null;
        InputStream in = null;

        try {
            StringBuffer sb = new StringBuffer();
            String line = "";
            in = conn.getInputStream();
            reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));

            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            msg.obj = sb.toString();
            msg.what = successWhat;

        } catch (IOException e) {
            throw e;
        } finally {
            CloseUtils.closeQuietly(reader, in);
        }
    }

    private void handleErrorResponse(HttpURLConnection conn, Message msg) throws IOException {
        // Reports only the status code and reason phrase; the error response body is not read.
        msg.obj = new NetworkErrorException("response err :" + conn.getResponseCode() + "----" + conn.getResponseMessage());
        msg.what = errorWhat;
    }

    /**
     * callback is called before any null check here, so runDownload must be given a non-null
     * callback to reach this method.
     */
    private void downloadFile(HttpURLConnection conn, File file, long startPoint, Message msg, DownLoadCallback callback, String key) throws IOException {
        FileChannel outputChannel = null;
        RandomAccessFile out = null;
        InputStream in = null;

        try {
            // A non-null return is treated as a finished download: the response body is not read
            // and success is reported with the original file.
            File urlConnection = callback.getURLConnection(conn, file);
            if (urlConnection != null) {
                msg.obj = file;
                msg.what = successWhat;
                return;
            }

            // The file region from startPoint to startPoint + contentLength is mapped read-write,
            // which extends the file on disk if needed, and chunks are written into it in order.
            long contentLength = conn.getContentLength();
            in = conn.getInputStream();
            out = new RandomAccessFile(file, "rwd");

            outputChannel = out.getChannel();
            MappedByteBuffer mappedByteBuffer = outputChannel.map(FileChannel.MapMode.READ_WRITE, startPoint, contentLength);
            byte[] buffer = new byte[8192];
            int len = -1;
            long newPosition = startPoint;
            while ((len = in.read(buffer)) != -1) {
                // Checked before each chunk, so once the tag is no longer registered the loop
                // stops after at most one more 8192-byte read and reports pause, leaving the bytes
                // already written in place.
                if (DownloadManager.getInstance().isDownloading(key)) {
                    mappedByteBuffer.put(buffer, 0, len);
                    newPosition += len;
                    if (callback != null) {
                        final long finalNewPosition4 = newPosition;
                        if (callback.observeOnMianThread()) {
                            MainThreadPoster.getInstance().post(new Runnable() {
                                @Override
                                public void run() {
                                    // Total is contentLength + startPoint because a 206
                                    // Content-Length covers only the remaining range; resuming at
                                    // 1000 with 4000 bytes left, a first 2000-byte read reports
                                    // 3000 of 5000.
                                    callback.onThreadProgress(finalNewPosition4, contentLength + startPoint);
                                }
                            });
                        } else {
                            callback.onThreadProgress(finalNewPosition4, contentLength + startPoint);
                        }
                    }
                } else {
                    msg.obj = file;
                    msg.what = pauseWhat;
                    return;
                }
            }
            //通知下载完成

            msg.obj = file;
            msg.what = successWhat;

        } catch (IOException e) {
            throw e;
        } finally {
            CloseUtils.closeQuietly(in, outputChannel, out);
        }
    }

    /**
     * A null body sends nothing; closing the writer closes the request stream, so the whole body
     * must go out in this one call.
     */
    private void writeBody(HttpURLConnection conn, String body) throws IOException {
        if (body == null) {
            return;
        }
        PrintWriter writer = null;
        try {
            writer = new PrintWriter(conn.getOutputStream());
            writer.write(body);
            writer.flush();
        } catch (IOException e) {
            throw e;
        } finally {
            CloseUtils.closeQuietly(writer);
        }
    }

    /**
     * Writes this file's part header and then its raw bytes; the part ends without a trailing
     * CRLF, which the next part header or the end delimiter supplies.
     */
    private void uploadFile(File file, String paramName, String contentType, DataOutputStream outputStream, UpLoadCallback upLoadCallback) throws IOException {
        FileInputStream fStream = null;
        try {
            String fileHeader = buildFileHeader(file, paramName, contentType);
            outputStream.write(fileHeader.getBytes());
            outputStream.flush();
            fStream = new FileInputStream(file);
            final long length = file.length();
            long uploadCount = 0;
            byte[] buffer = new byte[2048];
            int len = -1;
            int last = -1;
            while ((len = fStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
                uploadCount += len;
                if (upLoadCallback != null) {
                    // Integer percent, truncated: for a 10000-byte file, 2048 bytes sent gives 20
                    // (20.48 truncated), and a callback is posted only when the value changes.
                    int now = (int) ((float) uploadCount * 100 / length);
                    if (last != now) {
                        final int finalNow = now;
                        // Progress is always posted to the main thread, whatever
                        // observeOnMianThread returns.
                        MainThreadPoster.getInstance().post(new Runnable() {
                            @Override
                            public void run() {
                                upLoadCallback.onUpLoadProgress(finalNow, length);
                            }
                        });
                        last = now;
                    }
                }
            }
            outputStream.flush();
        } catch (Exception e) {
            throw e;
        } finally {
            CloseUtils.closeQuietly(fStream);
        }

    }

    /**
     * The filename comes from file.getName() and the length header from file.length(), both taken
     * at header time, before the bytes are streamed.
     */
    private String buildFileHeader(File file, String paramName, String contentType) {
        StringBuffer fileInfo = new StringBuffer();
        // Starts with CRLF so it also terminates the previous part's raw bytes or value.
        fileInfo.append("\r\n");
        fileInfo.append("--" + boundary);
        fileInfo.append("\r\n");
        fileInfo.append("Content-Disposition: form-data; name=\"" + paramName
                + "\"; filename=\"" + file.getName() + "\"");
        fileInfo.append("\r\n");
        fileInfo.append("Content-Type: " + contentType);
        fileInfo.append("\r\n");
        fileInfo.append("Content-Lenght: " + String.valueOf(file.length()));
        fileInfo.append("\r\n");
        fileInfo.append("\r\n");
        return fileInfo.toString();
    }

    /**
     * Produces the form body, e.g. {name="a b", x="1"} gives "name=a+b&x=1"; URLEncoder turns
     * spaces into "+" and UTF-8 bytes into %XX escapes, and pairs follow map iteration order.
     */
    private String encodeParams(Map<String, String> params) throws UnsupportedEncodingException {
        StringBuilder encodedParams = new StringBuilder();
        boolean first = true;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (first) {
                first = false;
            } else {
                encodedParams.append("&");
            }
            encodedParams.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
            encodedParams.append("=");
            encodedParams.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        return encodedParams.toString();
    }

    private static void setRequestHeaders(HttpURLConnection conn, Map<String, String> header) {
        if (header != null && header.size() > 0) {
            Set<String> keys = header.keySet();
            for (String key : keys) {
                // setRequestProperty replaces any earlier value for the same key, so caller
                // headers override defaults set in openConnection2, such as accept or
                // Content-type.
                conn.setRequestProperty(key, String.valueOf(header.get(key)));
            }
        }
    }

}
