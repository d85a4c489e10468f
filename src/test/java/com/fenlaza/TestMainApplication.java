package com.fenlaza;

import android.app.QueuedWork;
import android.os.Handler;
import android.os.HandlerThread;

import com.tencent.smtt.sdk.TbsDownloader;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The app as the tests run it (Robolectric takes "Test" + the manifest's application by name).
 * After each test, before Robolectric drops the shared-preference writes still queued: the X5
 * SDK's download thread, which outlives the test, ends what it is doing, and the queue is written
 * out. A write dropped under that thread's commit would hold the SDK's config lock for ever, and
 * the next test's initX5Environment with it.
 */
public class TestMainApplication extends MainApplication implements TestLifecycleApplication {
  @Override
  public void beforeTest(Method method) {
  }

  @Override
  public void prepareTest(Object test) {
  }

  @Override
  public void afterTest(Method method) {
    HandlerThread sdk = TbsDownloader.getsTbsHandlerThread();
    if (sdk != null && sdk.isAlive()) {
      CountDownLatch done = new CountDownLatch(1);
      new Handler(sdk.getLooper()).post(done::countDown);
      try {
        done.await(30, TimeUnit.SECONDS);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
    QueuedWork.waitToFinish();
  }
}
