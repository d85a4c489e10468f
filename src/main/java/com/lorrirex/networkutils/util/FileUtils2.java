/*
 * File helpers for download code: creating parent directories, emptying or deleting directory
 * trees, and computing a file's MD5 as raw bytes or lowercase hex. clearDirectory, deleteDirectory
 * and delete call each other recursively, depth first, and stop with false at the first entry that
 * fails to delete. computeMd5 streams the file through a DigestInputStream, and md5Hex turns the
 * 16-byte digest into a 32-character string.
 */
package com.lorrirex.networkutils.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 文件工具类
 */
public final class FileUtils2 {

	/**
	 * Lowercase digits, indexed by a nibble value from 0 to 15.
	 */
	private static final char[] HEX_DIGITS =
            {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'} ;
  
    /** 换行符 */	
    private final static String LINE_SEPARATOR = System.getProperty("line.separator");
    
    
    /**
     * 确保目录存在，若不存在，创建目录。如果该目加的父目录也不存在，创建此父目录。
     */
	public static File ensureParentDir(String path) {
		File f = new File(path);
		File parentFile = f.getParentFile();
		// getParentFile gives null for a bare name with no directory part, so path must contain
		// one. The mkdirs result is not checked, and the File is returned either way.
		if (!parentFile.exists()) {
			parentFile.mkdirs();
		}
		return f;
	}
    
    /**
     * 将二进制转换为16进制
     */
    private static String toHex(byte [] ary) {
    	// Both null and empty input give null, so md5Hex yields null whenever hashing failed.
    	if (ary == null)
    		return null;
    	int len = ary.length;
    	if (len <= 0)
    		return null;
    	// Two hex characters per byte, so a 16-byte MD5 gives 32 characters.
    	char [] buf = new char [len << 1];
    	for ( int i = 0, j = 0, k; i < len; ) {
    		// The byte is sign-extended into an int, but masking with 0x0F keeps a single nibble.
    		// For example, byte 0xAB becomes -85, (k >>> 4) & 0x0F is 10 and k & 0x0F is 11, which
    		// gives "ab".
    		k = ary [ i ++ ];
    		buf [ j ++ ] = HEX_DIGITS [ (k >>> 4) & 0x0F ];
    		buf [ j ++ ] = HEX_DIGITS [ k & 0x0F ];
    	}
    	return new String( buf ) ;
    }
    
    /**
     * @param directory    被清空目录的文件路径
     * @return  目录下内容删除成功返回true，否则返回false
     */
    public static boolean clearDirectory(File directory) {
        boolean flag = true;
        
        // 如果dir不以文件分隔符结尾，自动添加文件分隔符
        String dirFileName = directory.getAbsolutePath();
        if (!dirFileName.endsWith(File.separator)) {
            dirFileName = dirFileName + File.separator;
        }
        File dirFile = new File(dirFileName);
        // 如果dir对应的文件不存在，或者不是一个目录，则退出
        if ((!dirFile.exists()) || (!dirFile.isDirectory()) ) {
            // A missing path or a plain file returns false and deletes nothing.
            return false;
        }
        // 删除文件夹下的所有文件(包括子目录)
        File []files = dirFile.listFiles();
        // Files are deleted directly and subdirectories are emptied and removed through
        // deleteDirectory. The loop stops at the first failure, leaving the later entries in
        // place.
        for ( int i = 0; i < files.length; i++ ) {
            // 删除子文件
            if ( files[i].isFile() ) {
                flag = deleteFile(files[i]);
                if (flag == false) break;
            } // 删除子目录
            else if (files[i].isDirectory()) {
                flag = deleteDirectory(files[i]);
                if (flag == false) break;
            }
        }
        // The directory itself is kept; true means every entry inside it was removed.
        if (!flag) return flag;
        flag=true;

        return flag;
    }
    
    private static boolean deleteFile(File file){
    	// Short-circuits: a missing path or a directory returns false without trying delete.
    	return (file.exists() && file.isFile() && file.delete());
    }
    
    private static boolean deleteDirectory(File file){
    	// File.delete fails on a directory that is not empty, so its contents go first.
    	if (!clearDirectory(file))
            return false;

        if (file.delete()) {
            return true;
        } else {
            return false;
        }//删除目录本身
    }
    
    /**
     * 删除文件
     * @param file
     * @return
     */
    public static boolean delete(File file){
    	//如果文件路径所对应的文件不存在，返回false
        if (!file.exists()) {
            return false;
        }
        // 判断此文件是否是文件，如果是则普通删除方法
        if (file.isFile()){ 
            return deleteFile(file);
        } else {//否则是个目录，清空并删除
        	return deleteDirectory(file);
        }        
    }
    
    /**
     * 计算文件的 MD5 哈希值
     */
    public static byte[] computeMd5(File file) {
    	if (file == null)
    		return null;
    	DigestInputStream in = null;
        try {
          // Every Java platform must provide MD5, so the NoSuchAlgorithmException branch is not
          // expected in practice.
          MessageDigest md = MessageDigest.getInstance("MD5");
          in = new DigestInputStream(new FileInputStream(file), md);
          // Each read through the DigestInputStream feeds its bytes to the digest; the loop body
          // is empty because the buffer contents are not used.
          byte[] buffer = new byte[4 * 1024]; // read 4 KB at a time
          while ((in.read(buffer)) > -1);

          md = in.getMessageDigest();
          
          // digest() finishes the hash and returns its 16 bytes.
          return md.digest();

        } catch (NoSuchAlgorithmException | IOException e) {
          e.printStackTrace();
        }
        finally {
        	// Runs on both the success and the exception paths; in is still null if opening the
        	// file threw.
        	CloseUtils.close(in);
        }
        // Reached only after a caught exception, so the caller gets null instead of a digest.
        return null;
    }
    
    /**
     * 计算文件的 MD5 哈希值
     *
     * @param file
     * @return
     */
    public static String md5Hex(File file) {
    	// Null when the file is null or hashing failed, because toHex passes null through.
    	return toHex(computeMd5(file));
    }
    
    public static boolean exists(File file) {
    	// A null file counts as not existing.
    	return file != null && file.exists();
    }
    
}
