/*
 * Streams a successful reply's body to disk on the request's thread and returns the written file.
 * It creates the folder first if it is missing. After each chunk it posts the progress to the main
 * thread through HttpManager.
 */
package app.ble.core.update.net;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

/** Saves the reply's body as path/fileName, reporting the share written so far (0..1). */
public abstract class FileCallback extends ResponseCallback<File> {
    private final String path;
    private final String fileName;

    public FileCallback(String path, String fileName) {
        this.path = path;
        this.fileName = fileName;
    }

    @Override
    public File parseResponse(Response response, final int id) throws Exception {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        ResponseBody body = response.body();
        // contentLength is -1 when the length is unknown, and it can also be 0. In both cases
        // progress stays 0 rather than dividing by it.
        final long total = body.contentLength();
        byte[] buffer = new byte[8192];
        long sum = 0;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                sum += n;
                // For example, 4096 of 16384 bytes gives 0.25. The value is final so that the
                // posted lambda keeps this chunk's share.
                final float progress = total > 0 ? sum * 1.0f / total : 0;
                HttpManager.getInstance().post(() -> onProgress(progress, total, id));
            }
        }
        return file;
    }
}
