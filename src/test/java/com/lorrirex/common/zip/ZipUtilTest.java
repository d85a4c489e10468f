/*
 * Round-trips a buffer of mixed Chinese and ASCII text through ZipUtil and GZipUtils, and checks
 * that zipBuffer produces a complete zip file that java.util.zip.ZipFile can open.
 */
package com.lorrirex.common.zip;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipFile;
import org.junit.Test;

public class ZipUtilTest {
    /**
     * The repeated text gives the compressors something to shrink, and the Chinese characters test
     * UTF-8 on the gzip side, where decompress returns a String.
     */
    private static final byte[] DATA = "一个缓冲区 a buffer a buffer a buffer".getBytes(StandardCharsets.UTF_8);

    @Test
    public void zipBufferIsACompleteZipThatUnzips() throws Exception {
        byte[] zipped = ZipUtil.zipBuffer(DATA);
        assertArrayEquals(DATA, ZipUtil.unZipBuffer(zipped));
        // A zip read through its central directory, as ZipFile does, needs zos.finish().
        File file = File.createTempFile("buffer", ".zip");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(zipped);
        }
        try (ZipFile zip = new ZipFile(file)) {
            // The data is stored under the entry name "zip", and the central directory records its
            // uncompressed size.
            assertEquals(DATA.length, zip.getEntry("zip").getSize());
        } finally {
            file.delete();
        }
    }

    @Test
    public void gzipRoundTrip() throws Exception {
        assertEquals(new String(DATA, StandardCharsets.UTF_8), GZipUtils.decompress(GZipUtils.compress(DATA)));
        // Empty input compresses to an empty array, not to a bare gzip header.
        assertEquals(0, GZipUtils.compress(new byte[0]).length);
    }
}
