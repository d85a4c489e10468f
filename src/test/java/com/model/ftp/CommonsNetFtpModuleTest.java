/*
 * Drives the RNFTPKit module against an Apache FtpServer that each test starts on a free local
 * port, with one account and a temporary home folder whose contents are checked directly on disk.
 * The call helper runs one module method with a RecordingPromise and fails with the step name and
 * rejection message unless the promise resolves. The tests cover an upload, list, download and
 * remove round trip, downloads that dial a port with no server, listing on the logged-in session
 * after such downloads, a list sent while an upload runs, and a refused login.
 */
package com.model.ftp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.fenlaza.StartHosts;
import com.model.ReactModules;
import com.model.ReactModules.RecordingPromise;

import org.apache.ftpserver.FtpServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/** RNFTPKit against an FTP server on 127.0.0.1 that the test starts. */
@RunWith(RobolectricTestRunner.class)
public class CommonsNetFtpModuleTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();
  private FtpServer server;
  private int port;
  private File home;
  private CommonsNetFtpModule module;
  private ReactApplicationContext context;

  @Before
  public void startServer() throws Exception {
    // Binding port 0 lets the system choose a free port; the socket is closed so the FTP server
    // can take that port.
    try (ServerSocket s = new ServerSocket(0)) {
      port = s.getLocalPort();
    }
    home = folder.newFolder("home");
    server = StartHosts.ftpServer(port, home, "dealer", "s3cret");
    server.start();
    module = (CommonsNetFtpModule) ReactModules.module(context = new ReactApplicationContext(RuntimeEnvironment.getApplication()), "RNFTPKit");
    // Tests that need a session log in themselves after this.
    module.setup("127.0.0.1", port);
  }

  @After
  public void stopServer() {
    // The client is disconnected before the server stops, after every test.
    module.disconnectClient();
    server.stop();
  }

  /**
   * Returns the resolved value so the caller can assert on it; on rejection the assertion message
   * carries the step name and the promise's message.
   */
  private Object call(String step, java.util.function.Consumer<RecordingPromise> method) throws Exception {
    RecordingPromise p = new RecordingPromise();
    method.accept(p);
    assertTrue(step + ": " + p.message, p.await());
    return p.value;
  }

  @Test
  public void uploadsListsDownloadsAndRemovesAFile() throws Exception {
    File local = folder.newFile("offer.txt");
    // "price 129800" is 12 bytes in UTF-8, the size the listing must report.
    Files.write(local.toPath(), "price 129800".getBytes(StandardCharsets.UTF_8));
    File downloads = folder.newFolder("downloads");

    assertEquals(true, call("login", p -> module.login("dealer", "s3cret", p)));
    call("makedir", p -> module.makedir("/offers", p));
    assertTrue(new File(home, "offers").isDirectory());
    call("uploadFile", p -> module.uploadFile(local.getPath(), "/offers", p));
    String listing = (String) call("list", p -> module.list("/offers", p));
    // The listing is JSON text in which the timestamp must be a plain number.
    assertTrue(listing, listing.contains("\"name\":\"offer.txt\"") && listing.contains("\"size\":12") && listing.matches(".*\"timestamp\":\\d+.*"));
    call("downloadFile", p -> module.downloadFile("/offers/offer.txt", downloads.getPath(), p));
    assertEquals("price 129800", new String(Files.readAllBytes(new File(downloads, "offer.txt").toPath()), StandardCharsets.UTF_8));
    call("removeFile", p -> module.removeFile("/offers/offer.txt", p));
    assertFalse(new File(home, "offers/offer.txt").exists());
  }

  @Test
  public void downloadFromAHostWithNoFtpServerIsRejected() throws Exception {
    context.setCurrentActivity(Robolectric.buildActivity(Activity.class).setup().get());
    Map<String, Object> map = new HashMap<>();
    map.put("username", "dealer");
    map.put("password", "s3cret");
    map.put("key", "k1");
    map.put("host", "127.0.0.1"); // download always dials port 21, where nothing listens here
    map.put("downloadFilePath", "/offer.txt");
    map.put("distPath", folder.newFolder("dist").getPath());
    RecordingPromise p = new RecordingPromise();
    module.download(Arguments.makeNativeMap(map), p);
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // not on Wi-Fi: go on
    // The click's follow-up runs on the main looper, so the looper is idled before waiting on the
    // promise.
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(p.await());
  }

  @Test
  public void theLoggedInSessionStillListsAfterADownload() throws Exception {
    assertEquals(true, call("login", p -> module.login("dealer", "s3cret", p)));
    // Reuses the other test's body after logging in, so the rejected download happens while a
    // session is open.
    downloadFromAHostWithNoFtpServerIsRejected();
    call("list after the download", p -> module.list("/", p));
  }

  @Test
  public void theLoggedInSessionStillListsAfterDownloadFileFTP() throws Exception {
    assertEquals(true, call("login", p -> module.login("dealer", "s3cret", p)));
    RecordingPromise p = new RecordingPromise();
    module.downloadFileFTP("dealer", "s3cret", "127.0.0.1", "/offer.txt", folder.getRoot().getPath(), p);
    assertFalse(p.await()); // it dials port 21, where nothing listens here
    // The list must still resolve on the session opened by login.
    call("list after the download", q -> module.list("/", q));
  }

  @Test
  public void aListWhileAnUploadRunsWaitsItsTurn() throws Exception {
    File big = folder.newFile("big.bin");
    // 32 << 20 is 33554432 bytes of zeros, large enough that the upload is still running when the
    // list is sent.
    Files.write(big.toPath(), new byte[32 << 20]);
    assertEquals(true, call("login", p -> module.login("dealer", "s3cret", p)));
    RecordingPromise upload = new RecordingPromise();
    module.uploadFile(big.getPath(), "/", upload);
    while (!new File(home, "big.bin").exists()) {
      Thread.sleep(5); // the upload is under way
    }
    // The list must resolve, and the upload must still finish with all 33554432 bytes on disk.
    assertTrue((String) call("list", p -> module.list("/", p)), upload.await() && new File(home, "big.bin").length() == 32 << 20);
  }

  @Test
  public void loginWithAWrongPasswordIsRefused() throws Exception {
    // A wrong password resolves with false rather than rejecting.
    assertEquals(false, call("login", p -> module.login("dealer", "wrong", p)));
  }
}
