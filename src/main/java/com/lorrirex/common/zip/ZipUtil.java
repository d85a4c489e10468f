/*
 * Builds and reads ZIP archives. zipBuffer and unZipBuffer wrap a single byte array as one
 * in-memory entry; zipFiles writes files and whole directory trees to an archive on disk through
 * the recursive zipFile; unZipFile extracts each entry of an archive below a target directory.
 * Every method closes its streams in finally blocks and swallows exceptions raised while closing,
 * so only failures during the copy itself reach the caller.
 */
package com.lorrirex.common.zip;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZipUtil {

    /** 文件读取缓冲区大小 */
    private static final int CACHE_SIZE = 1024 * 512;

    /** 字节缓冲区大小 */
    private static final int BUFF_SIZE = 1024 * 512;

    /**
     * 将字节数组压缩
     */
    public static byte[] zipBuffer(byte[] bytes) throws IOException {
        ByteArrayOutputStream baos = null;
        ZipOutputStream zos = null;
        try {
            baos = new ByteArrayOutputStream();
            zos = new ZipOutputStream(baos);
            // The single entry is always named "zip"; unZipBuffer ignores entry names and reads
            // only the first entry, so the two methods pair up.
            ZipEntry entry = new ZipEntry("zip");
            entry.setSize(bytes.length);
            zos.putNextEntry(entry);
            zos.write(bytes);
            zos.closeEntry();
            // finish writes the central directory into baos before toByteArray is called; without
            // it the returned bytes would not form a complete archive.
            zos.finish();
            return baos.toByteArray();
        } finally {
            try {
                if (baos != null) baos.close();
            } catch (IOException e) {
            }
            try {
                if (zos != null) zos.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * 批量压缩文件
     */
    public static void zipFiles(Collection<File> files, File zip) throws IOException {
        ZipOutputStream zos = null;
        try {
            zos = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zip), CACHE_SIZE));
            // Each top-level file or directory starts with an empty prefix, so its own name
            // becomes the root of its entry paths.
            for (File file : files) {
                zipFile(file, zos, "");
            }
        } finally {
            try {
                if (zos != null) zos.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * 解压缩byte[]
     */
    public static byte[] unZipBuffer(byte[] bytes) throws IOException {
        ByteArrayOutputStream baos = null;
        ByteArrayInputStream bais = null;
        ZipInputStream zis = null;
        try {
            bais = new ByteArrayInputStream(bytes);
            zis = new ZipInputStream(bais);
            baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[BUFF_SIZE];
            // An archive with no entries yields null rather than an empty array, so callers have
            // to check for null.
            if (zis.getNextEntry() == null) {
                return null;
            }
            int offset = -1;
            // Only the first entry is read: ZipInputStream returns -1 at the end of the current
            // entry, and any later entries are ignored.
            while ((offset = zis.read(buffer, 0, BUFF_SIZE)) != -1) {
                baos.write(buffer, 0, offset);
            }
            return baos.toByteArray();
        } finally {
            try {
                if (baos != null) baos.close();
            } catch (IOException e) {
            }
            try {
                if (bais != null) bais.close();
            } catch (IOException e) {
            }
            try {
                if (zis != null) zis.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * 解压缩一个文件
     */
    @SuppressWarnings("rawtypes")
    public static void unZipFile(File zipFile, String descDir) throws IOException {
        InputStream is = null;
        OutputStream os = null;
        ZipFile zip = null;
        try {
            zip = new ZipFile(zipFile);
            // The canonical path of this directory is the root that every extracted entry has to
            // stay below.
            File pathFile = new File(descDir);
            if(!pathFile.exists()){
                pathFile.mkdirs();
            }
            Enumeration entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                is = zip.getInputStream(entry);
                String zipEntryName = entry.getName();
                // Entry names are joined to descDir as they stand; for example, descDir
                // "/data/out" with entry "a/b.txt" gives "/data/out/a/b.txt".
                String outPath = (descDir + File.separator + zipEntryName);
                File file = new File(outPath);
                // 防止条目路径跳出目标目录
                if (!file.getCanonicalPath().startsWith(pathFile.getCanonicalPath() + File.separator)) {
                    throw new IOException("Entry is outside of the target dir: " + zipEntryName);
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                    is.close();
                    continue;
                }
                // Parent directories are created here because an archive may list a file before
                // its directory entry, or without one.
                if(!file.exists()){
                    File parentFile = file.getParentFile();
                    if(!parentFile.exists()){
                        parentFile.mkdirs();
                    }
                    file.createNewFile();
                }
                // FileOutputStream truncates an existing file, so extracting again overwrites
                // earlier contents.
                os = new FileOutputStream(file);
                byte[] buffer = new byte[1024 * 512];
                int readLen = 0;
                while ((readLen = is.read(buffer)) > 0) {
                    os.write(buffer, 0, readLen);
                    os.flush();
                }
                // Streams are closed per entry before the next one opens; the finally block only
                // covers the entry that was open when an exception struck.
                is.close();
                os.close();
            }
        } finally {
            try {
                if (is != null) is.close();
            } catch (IOException e) {
            }
            try {
                if (os != null) os.close();
            } catch (IOException e) {
            }
            try {
                if (zip != null) zip.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * 递归压缩一个文件或者目录下的文件
     */
    private static void zipFile(File file, ZipOutputStream zos, String dir) throws FileNotFoundException, IOException {
        // Parent path and file name are joined with File.separator; for example, dir "docs" and
        // file "a.txt" give "docs/a.txt" where the separator is "/". A top-level call passes "",
        // so no leading separator appears.
        String entryName = dir + (dir.length() == 0 ? "" : File.separator) + file.getName();
        if (file.isDirectory()) {
            // Directories add no entry of their own, so an empty directory leaves nothing in the
            // archive; each child recurses with this directory's entry name as its prefix.
            for (File zipFile : file.listFiles()) {
                zipFile(zipFile, zos, entryName);
            }
        } else {
            BufferedInputStream bis = null;
            try {
                byte[] buffer = new byte[CACHE_SIZE];
                // The input file is opened before the entry is started, so a missing file throws
                // FileNotFoundException without leaving a half-written entry.
                bis = new BufferedInputStream(new FileInputStream(file), CACHE_SIZE);
                zos.putNextEntry(new ZipEntry(entryName));
                int cnt = 0;
                while ((cnt = bis.read(buffer)) != -1) {
                    zos.write(buffer, 0, cnt);
                }
            } finally {
                try {
                    if(bis != null) bis.close();
                } catch (IOException e) {
                }
                try {
                    if (zos != null) {
                        // closeEntry runs in finally so the entry is ended even when reading fails
                        // partway, letting the next putNextEntry start cleanly.
                        zos.flush();
                        zos.closeEntry();
                    }
                } catch (IOException e) {
                }
            }
        }
    }
}
