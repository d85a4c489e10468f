/*
 * Compresses and decompresses GZIP data entirely in memory, copying through an 8192-byte buffer.
 * decompress returns the inflated bytes decoded as UTF-8 text, while compress returns raw gzip
 * bytes, so for non-empty text compress(s.getBytes("UTF-8")) fed to decompress gives s back.
 */
package com.lorrirex.common.zip;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GZipUtils {

    /**
     * GZIP解压
     */
    public static String decompress(byte[] compressed) throws IOException {
        ByteArrayInputStream bis = new ByteArrayInputStream(compressed);
        GZIPInputStream gis = new GZIPInputStream(bis);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[8192];
            int offset = -1;
            // read returns how many bytes it actually filled, so only that many are copied; -1
            // marks the end of the decompressed stream.
            while ((offset = gis.read(buffer, 0, buffer.length)) != -1) {
                bos.write(buffer, 0, offset);
            }
        } finally {
            bos.close();
            gis.close();
            bis.close();
        }
        // Decoding waits until the whole stream has been read, so a multi-byte UTF-8 character
        // split across two 8192-byte reads is still decoded correctly.
        return new String(bos.toByteArray(), "UTF-8");
    }

    /**
     * GZIP压缩
     */
    public static byte[] compress(byte[] buffer) throws IOException {
        // Null or empty input yields an empty array rather than a gzip stream that holds a header
        // and no data.
        if (buffer == null || buffer.length == 0) {
            return new byte[0];
        }
        ByteArrayInputStream bis = new ByteArrayInputStream(buffer);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        GZIPOutputStream gos = new GZIPOutputStream(bos);
        try {
            byte[] chunk = new byte[8192];
            int size = 0;
            while ((size = bis.read(chunk, 0, chunk.length)) != -1) {
                gos.write(chunk, 0, size);
            }
            gos.flush();
        } finally {
            gos.flush();
            bos.flush();
            bos.close();
            gos.close();
            bis.close();
        }
        // Taken after the finally block has closed gos, which writes the rest of the deflated data
        // and the gzip trailer into bos; this works because closing a ByteArrayOutputStream has no
        // effect, even though bos is closed first.
        return bos.toByteArray();
    }
}
