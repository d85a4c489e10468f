/*
 * A React Native native module, registered under the name returned by getName, that runs FTP
 * operations for JavaScript. Most methods share one static FTPClient. Each starts a background
 * thread, holds a lock on that client for the whole operation and settles the given Promise with
 * the result. The order of calls is setup, then login, then listing, directory, file and transfer
 * calls, then logout. The download entry points instead open a private FTPClient on port 21. They
 * also emit "FTPDownloadProgress" plus the caller's key as fractions between 0 and 1. The remote
 * file size is stored in SpHelper under the local path, so a later call can tell that a local copy
 * is already complete.
 */
package com.model.ftp;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableNativeMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.model.SpHelper;
import com.fenlaza.util.NetworkUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;
import org.json.JSONArray;
import org.json.JSONObject;

public class CommonsNetFtpModule extends ReactContextBaseJavaModule {
  /**
   * Static, so it is shared by every instance of the module; the worker threads lock on it, so
   * operations on this shared connection run one at a time.
   */
  private static FTPClient client;
  /**
   * Host for the next connect on the shared client. It is written by setup and overwritten by the
   * download entry points, which also force port to 21.
   */
  private static String ip_address;
  private static int port;
  private final ReactApplicationContext reactContext;
  /**
   * Local target file of the latest download or netDownloadBack call; download passes it to
   * netDownload and resolves the promise with its absolute path.
   */
  File downloadFileResult;
  /**
   * Set to true by download when the local copy is already complete; the worker threads keep their
   * own local success flags.
   */
  boolean success;
  /**
   * Reason text for the latest download outcome; the promises reject with fixed messages and do
   * not carry this text.
   */
  String errorMsg;

  public CommonsNetFtpModule(ReactApplicationContext reactContext) {
    super(reactContext);
    downloadFileResult=null;
    this.reactContext = reactContext;
    // Writes the static field, so each new module instance replaces the client that every instance
    // locks on.
    this.client = new FTPClient();
  }

  @ReactMethod
  public void setup(String ip_address, int port) {
    this.ip_address = ip_address;
    this.port = port;
  }

  /**
   * Not a ReactMethod, so JavaScript cannot call it; it returns false when no client exists
   * instead of failing.
   */
  public boolean isConnectedClinent(){
    if(client!=null){
      return client.isConnected();
    }
    return false;
  }

  public void disconnectClient(){
    // Any failure while disconnecting is only printed, so callers cannot see that the disconnect
    // failed.
    try{
      if(client!=null&&client.isConnected()){
        client.disconnect();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @ReactMethod
  public void login(final String username, final String password, final Promise promise) {
    new Thread(new Runnable() {
        @Override
        public void run() {
          synchronized (client) {
            try{
              client.connect(ip_address, port);
              // Passive mode has the client open the data connections, which the later list and
              // transfer calls depend on.
              client.enterLocalPassiveMode();
              promise.resolve(client.login(username, password));
            }catch(Exception e){
              promise.reject("ERROR", e.getMessage());
            }
          }
        }
    }).start();
  }

  @ReactMethod
  public void list(final String path, final Promise promise) {
    new Thread(new Runnable() {
        @Override
        public void run() {
          synchronized (client) {
            try{
                FTPFile[] files = client.listFiles(path);
                JSONObject jsFiles = new JSONObject();
                JSONArray results = new JSONArray();

              for (FTPFile f : files) {
                JSONObject js = new JSONObject();
                js.put("name", f.getName());
                js.put("size", f.getSize());
                js.put("timestamp", f.getTimestamp().getTimeInMillis());

                results.put(js);
              }
              jsFiles.put("results", results);
              promise.resolve(jsFiles.toString());
            }
            catch(Exception e) {
              promise.reject("ERROR", e.getMessage());

            }
          }
        }
    }).start();
  }

  @ReactMethod
  public void makedir(final String path, final Promise promise) {
    new Thread(new Runnable() {
        @Override
        public void run() {
          synchronized (client) {
            try{
              promise.resolve(client.makeDirectory(path));
            }catch(IOException e){
              promise.reject("ERROR", e.getMessage());
            }
          }
        }
    }).start();
  }

  @ReactMethod
  public void removedir(final String path, final Promise promise) {
    new Thread(new Runnable() {
        @Override
        public void run() {
          synchronized (client) {
            try{
              promise.resolve(client.removeDirectory(path));
            }catch(IOException e){
              promise.reject("ERROR", e.getMessage());
            }
          }
        }
    }).start();
  }

  @ReactMethod
  public void removeFile(final String path, final Promise promise) {
    new Thread(new Runnable() {
        @Override
        public void run() {
          synchronized (client) {
            try{
              promise.resolve(client.deleteFile(path));
            }catch(IOException e){
              promise.reject("ERROR", e.getMessage());
            }
          }
        }
    }).start();
  }

  @ReactMethod
  public void changeDirectory(final String path, final Promise promise) {
    new Thread(new Runnable() {
        @Override
        public void run() {
          synchronized (client) {
            try{
              promise.resolve(client.changeWorkingDirectory(path));
            }catch(IOException e){
              promise.reject("ERROR", e.getMessage());
            }
          }
        }
    }).start();
  }

  @ReactMethod
  public void logout(final Promise promise) {
      new Thread(new Runnable() {
        @Override
        public void run() {
          synchronized (client) {
            try{
              client.logout();
              client.disconnect();
              promise.resolve(true);
            }catch(IOException e){
              promise.reject("ERROR", e.getMessage());
            }
          }
        }
      }).start();
  }

  @ReactMethod
  public void uploadFile(final String path, final String remoteDestinationDir, final Promise promise) {
    new Thread(new Runnable() {
      @Override
      public void run() {
        synchronized (client) {
          try{
            // Binary mode is set on each transfer because the shared client keeps whatever type a
            // previous call left; in ASCII mode, line endings could be rewritten.
            client.setFileType(FTP.BINARY_FILE_TYPE);
            File f = new File(path);
            String remote = remoteDestinationDir + "/" + f.getName();
            InputStream inputStream = new FileInputStream(f);
            System.out.println("Start uploading first file");
            boolean done = client.storeFile(remote, inputStream);
            // The input is closed only after storeFile returns, so an exception inside storeFile
            // skips this close.
            inputStream.close();
            if (done) {
              promise.resolve(true);
            } else {
              promise.reject("FAILED", f.getName() + " is not uploaded successfully.");
            }
          } catch (IOException e) {
            promise.reject("ERROR", e.getMessage());
          }
        }
      }
    }).start();
  }

  @ReactMethod
  public void downloadFile(final String remoteFile1, final String localDestinationDir, final Promise promise) {
    new Thread(new Runnable() {
      @Override
      public void run() {
        synchronized (client) {
          try {
            client.setFileType(FTP.BINARY_FILE_TYPE);
            File f = new File(remoteFile1);
            File localFile = new File(localDestinationDir + "/" + f.getName());
            OutputStream outputStream = new BufferedOutputStream(new FileOutputStream(localFile));
            boolean success = client.retrieveFile(remoteFile1, outputStream);
            outputStream.close();
            if (success) {
              promise.resolve(true);
            } else {
              promise.reject("FAILED", f.getName() + " is not downloaded successfully.");
            }
          } catch (IOException e) {
            promise.reject("ERROR", e.getMessage());
          }
        }
      }
    }).start();
  }

  @ReactMethod
  public void downloadFileFTP(final String userName,final String password,final String ipAddress, final String remoteFile1, final String localDestinationDir, final Promise promise) {
    ip_address=ipAddress;
    port=21;
    new Thread(new Runnable() {
      @Override
      public void run() {
        boolean done = false;
        final FTPClient client = new FTPClient(); // its own connection, so other calls keep theirs
        try {
          client.connect(ip_address, port);
          client.enterLocalPassiveMode();
          client.login(userName, password);
          client.setFileType(FTP.BINARY_FILE_TYPE);
          File f = new File(remoteFile1);
          File localFile = new File(localDestinationDir + "/" + f.getName());
          OutputStream outputStream = new BufferedOutputStream(new FileOutputStream(localFile));
          done = client.retrieveFile(remoteFile1, outputStream);
          outputStream.close();
        } catch (IOException e) {
          promise.reject("ERROR", e.getMessage());
        }finally {
          if (client.isConnected()) {
            try {
              client.logout();
              client.disconnect();
              promise.resolve(done);
            } catch (IOException e) {
              promise.reject("DISCON", e.getMessage());
            }
          }
        }
      }
    }).start();
  }

  @ReactMethod
  public void download(final ReadableMap map, final Promise promise) {
    ReadableNativeMap readableNativeMap=(ReadableNativeMap)map;
     // These reads discard their results; the values are read again inside netDownload.
     readableNativeMap.getString("username");
     readableNativeMap.getString("password");
     readableNativeMap.getString("key");
     ip_address=readableNativeMap.getString("host");
    port=21;
     String remoteFile1 =readableNativeMap.getString("downloadFilePath");
     String localDestinationDir= readableNativeMap.getString("distPath");

     File f = new File(remoteFile1);
    downloadFileResult = new File(localDestinationDir + "/" + f.getName());
     long localFileLen=downloadFileResult.length();
    // The size recorded by an earlier netDownload under this local path. For example, if 250000
    // was recorded and the local file is also 250000 bytes, the promise resolves at once with the
    // local path.
    long remoteFileLen= SpHelper.getInstance(reactContext).getLong(downloadFileResult.getAbsolutePath());
    if(downloadFileResult.exists()&&localFileLen>=remoteFileLen){
      success=true;
      errorMsg="本地文件大于远程文件，下载中止";
      promise.resolve(downloadFileResult.getAbsolutePath());
    }else {
      // Without any connection, the method shows a toast and rejects, so no thread or FTP
      // connection is started.
      if(!NetworkUtils.isConnected(reactContext.getCurrentActivity())){
        Toast.makeText(reactContext,"请连接网络",Toast.LENGTH_SHORT).show();
        promise.reject("失败",new Exception("取消"));
        return;
      }
      boolean isWifi=NetworkUtils.isWifiConnected(reactContext.getCurrentActivity());
      if(!isWifi){
        // The dialog needs the current Activity as its context; the promise stays pending until
        // the user presses one of the two buttons.
        AlertDialog.Builder builder= new AlertDialog.Builder(reactContext.getCurrentActivity());
        builder.setTitle("提示")
          .setIcon(null)
          .setMessage("当前为非Wi-Fi环境，继续查看会被运营商收取流量费用")
          .setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              // The confirm button starts the transfer, passing true as wifi so netDownload takes
              // the transfer branches.
              netDownload(readableNativeMap,promise,true,f,downloadFileResult);
            }
          })
          .setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              promise.reject("失败",new Exception("取消"));
            }
          });
        builder.create().show();
      }else {
        netDownload(readableNativeMap,promise,true,f,downloadFileResult);
      }
    }
  }
  /**
   * Runs a download that can resume on its own FTPClient, reporting progress events keyed by the
   * map's key. It settles the promise once, from the finally block. It resolves with the local
   * path on success and rejects otherwise.
   */
  private void netDownload(final ReadableNativeMap map, final Promise promise, final boolean wifi, final File f, final File downloadFileResult){
    String userName = map.getString("username");
    String password =map.getString("password");
    String key=map.getString("key");
    ip_address=map.getString("host");
    port=21;
    String remoteFile1 =map.getString("downloadFilePath");
    map.getString("distPath");

    // Sends a zero progress event from the calling thread before the worker starts, so JavaScript
    // sees the download begin even if connecting later fails.
    reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
      .emit("FTPDownloadProgress"+key, ""+0);
    new Thread(new Runnable() {
      @Override
      public void run() {
        final FTPClient client = new FTPClient(); // its own connection, so other calls keep theirs
        boolean success = false; // this download's own result
        try {
          client.connect(ip_address, port);
          client.enterLocalPassiveMode();
          client.login(userName, password);
          client.setFileType(FTP.BINARY_FILE_TYPE);
          FTPFile[] remoteFiles = client.listFiles(remoteFile1);
          // The listing of the exact remote path must contain exactly one entry. Zero entries,
          // which happens when the file is missing, or several entries, which happens when the
          // path is a directory, both fail.
          if(remoteFiles.length>1||remoteFiles.length<1){
           success=false;
           errorMsg="远程文件不存在";
          }else {
            FTPFile remoteFile=remoteFiles[0];
            long fileSize=remoteFile.getSize();
            // remember the remote size so a finished local copy can be detected later
            SpHelper.getInstance(reactContext).putLong(downloadFileResult.getAbsolutePath(), fileSize);
              InputStream inputStream;
              OutputStream outputStream;
              byte[] bytes;
              int c;
           if(downloadFileResult.exists()) {
               FileOutputStream os;
               long localFileLen=downloadFileResult.length();
               if (wifi) {
                 // resume appending from the current local length
                 os = new FileOutputStream(downloadFileResult, true);
                 // The restart offset makes the server send only the bytes after the existing
                 // local length, and the stream above appends them. For example, with 100000 bytes
                 // local of 250000, only 150000 bytes are fetched.
                 client.setRestartOffset(localFileLen);
                 inputStream = client.retrieveFileStream(remoteFile1);
                 bytes = new byte[1024];
                 /**
                  * 获取下载文件长度
                  */
                 long total = localFileLen;
                 /**
                  * 获取文件总长度
                  */
                 long fileLength = fileSize;

                 // Bytes per whole percent, at least 1. For a 250000 byte file it is 2500, so 5000
                 // bytes received give percent 2 and emit "0.02". For a 50 byte file it is 1, so
                 // percent equals the byte count.
                 long bytesPerPercent = Math.max(fileLength / 100, 1);
                 // Starting from the percent already on disk keeps a resumed download from
                 // re-emitting progress it has already passed. For example, 100000 of 250000 bytes
                 // starts lastPercent at 40.
                 long lastPercent = total / bytesPerPercent;
                 long percent;
                 while ((c = inputStream.read(bytes)) != -1) {
                   os.write(bytes, 0, c);
                   total += c;
                   percent = total / bytesPerPercent;
                   // An event is emitted only when the whole percent grows, so there are at most
                   // about one hundred events however small the read buffer is.
                   if (percent > lastPercent) {
                     lastPercent = percent;
                     reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                       .emit("FTPDownloadProgress" + key, "" + ((double) percent / 100));
                   }
                 }
                 inputStream.close();
                 os.close();
                 // After retrieveFileStream, the transfer's final server reply must be read here.
                 // Success depends on that reply, and without it the connection could not take
                 // further commands.
                 success = client.completePendingCommand();
               } else {
                 success = false;
                 errorMsg = "打开wifi下载";
               }
             }else {
               if(wifi) {
                 // With no local file yet, the file is created and the full remote file is
                 // streamed from offset zero.
                 outputStream = new FileOutputStream(downloadFileResult);
                 inputStream = client.retrieveFileStream(remoteFile1);
                 bytes = new byte[1024];
                 /**
                  * 获取下载文件长度
                  */
                 long total = 0;
                 /**
                  * 获取文件总长度
                  */
                 long fileLength = fileSize;
                 long bytesPerPercent = Math.max(fileLength / 100, 1);
                 long lastPercent = 0;
                 long percent;
                 while ((c = inputStream.read(bytes)) != -1) {

                   outputStream.write(bytes, 0, c);
                   total += c;
                   percent = total / bytesPerPercent;
                   if (percent > lastPercent) {
                     lastPercent = percent;
                     reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                       .emit("FTPDownloadProgress" + key, "" + ((double) percent / 100));
                   }
                 }
                 inputStream.close();
                 outputStream.close();
                 success = client.completePendingCommand();
               }else {
                 success=false;
                 errorMsg="打开wifi下载";
               }
            }
          }
        }  catch (Exception e1) {
            success = false;
        }finally {
          // If connecting failed, the client is not connected and the promise is rejected without
          // a logout. Otherwise the session is closed first, and only then is a final progress of
          // 1 emitted and the promise resolved.
          if (client.isConnected()) {
            try {
              client.logout();
              client.disconnect();
              if(success){
                reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                  .emit("FTPDownloadProgress"+key, ""+1);
                promise.resolve(downloadFileResult.getAbsolutePath());
              }else {
                promise.reject("失败",new Exception("处理失败"));
              }
            } catch (Exception e) {
              promise.reject("DISCON", e);
            }
          }else {
            promise.reject("失败",new Exception("处理失败"));
          }
        }
      }
    }).start();
  }
  /**
   * A download that can resume and does its own checks. It compares the local length with a fresh
   * remote listing instead of the size stored in SpHelper, and it derives the local file itself.
   * It assigns the shared downloadFileResult field from the worker thread.
   */
  private void netDownloadBack(final ReadableNativeMap map, final Promise promise, final boolean wifi){
    String userName = map.getString("username");
    String password =map.getString("password");
    String key=map.getString("key");
    ip_address=map.getString("host");
    port=21;
    String remoteFile1 =map.getString("downloadFilePath");
    String localDestinationDir= map.getString("distPath");

    reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
      .emit("FTPDownloadProgress"+key, ""+0);
    new Thread(new Runnable() {
      @Override
      public void run() {
        final FTPClient client = new FTPClient(); // its own connection, so other calls keep theirs
        boolean success = false; // this download's own result
        try {
          client.connect(ip_address, port);
          client.enterLocalPassiveMode();
          client.login(userName, password);
          client.setFileType(FTP.BINARY_FILE_TYPE);
          InputStream inputStream;
          OutputStream outputStream;
          byte[] bytes;
          int c;
          File f = new File(remoteFile1);
          downloadFileResult = new File(localDestinationDir + "/" + f.getName());
          FTPFile[] remoteFiles = client.listFiles(remoteFile1);
          if(remoteFiles.length>1||remoteFiles.length<1){
            success=false;
            errorMsg="远程文件不存在";
          }else{
            FTPFile remoteFile=remoteFiles[0];
            if(downloadFileResult.exists()){
              FileOutputStream os;
              long localFileLen=downloadFileResult.length();
              if(wifi){
                // When the local copy already reaches the remote size, the method counts as
                // success without transferring, so the promise resolves with the existing path.
                if(localFileLen>=remoteFile.getSize()){
                  success=true;
                  errorMsg="本地文件大于远程文件，下载中止";
                }else {
                  os = new FileOutputStream(downloadFileResult, true);
                  client.setRestartOffset(localFileLen);
                  inputStream = client.retrieveFileStream(remoteFile1);
                  bytes = new byte[1024];
                  /**
                   * 获取下载文件长度
                   */
                  long total = localFileLen;
                  /**
                   * 获取文件总长度
                   */
                  long fileLength = remoteFile.getSize();
                  long bytesPerPercent = Math.max(fileLength / 100, 1);
                  long lastPercent = total / bytesPerPercent;
                  long percent;
                  while ((c = inputStream.read(bytes)) != -1) {
                    os.write(bytes, 0, c);
                    total += c;
                    percent = total / bytesPerPercent;
                    if (percent > lastPercent) {
                      lastPercent = percent;
                      reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                        .emit("FTPDownloadProgress" + key, "" + ((double) percent / 100));
                    }
                  }
                  inputStream.close();
                  os.close();
                  success = client.completePendingCommand();
                }
              }else {
                success=false;
                errorMsg="打开wifi下载";
              }
            }else {
              if(wifi){
                outputStream = new FileOutputStream(downloadFileResult);
                inputStream = client.retrieveFileStream(remoteFile1);
                bytes = new byte[1024];
                /**
                 * 获取下载文件长度
                 */
                long total = 0;
                /**
                 * 获取文件总长度
                 */
                long fileLength = remoteFile.getSize();
                long bytesPerPercent = Math.max(fileLength / 100, 1);
                long lastPercent = 0;
                long percent;
                while ((c = inputStream.read(bytes)) != -1) {

                  outputStream.write(bytes, 0, c);
                  total += c;
                  percent = total / bytesPerPercent;
                  if (percent > lastPercent) {
                    lastPercent = percent;
                    reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                      .emit("FTPDownloadProgress" + key, "" + (double)percent / 100 );
                  }
                }
                inputStream.close();
                outputStream.close();
                success= client.completePendingCommand();
              }else {
                success=false;
                errorMsg="打开wifi下载";
              }
            }
          }
        }  catch (Exception e1) {
          success=false;
        }finally {
          if (client.isConnected()) {
            try {
              client.logout();
              client.disconnect();
              if(success){
                reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                  .emit("FTPDownloadProgress"+key, ""+1);
                promise.resolve(downloadFileResult.getAbsolutePath());
              }else {
                promise.reject("失败",new Exception("处理失败"));
              }
            } catch (Exception e) {
              promise.reject("DISCON", e);
            }
          }else {
            promise.reject("失败",new Exception("处理失败"));
          }
        }
      }
    }).start();
  }

  @Override
  public String getName() {
    // JavaScript reaches this module through NativeModules under this name.
    return "RNFTPKit";
  }
}
