/*
 * Downloads a PDF from the URL passed in the intent and shows it in a PDFView with page counters
 * and an optional read button. The download runs on an IO thread, and the response is handled on
 * the main thread. There it is streamed into a fixed file under the app's external cache "pdf"
 * folder, which is then handed to openPdf. The read button sends "1" through the PDF callback held
 * by CallbackManager and closes the screen. onDestroy deletes the cache folder again.
 */
package com.eltario.nissan.common.pdf;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.eltario.nissan.common.R;
import com.eltario.nissan.common.base.BaseActivity;
import com.eltario.nissan.common.callback.CallbackManager;
import com.eltario.nissan.common.callback.CallbackType;
import com.eltario.nissan.common.callback.PdfListener;
import com.eltario.nissan.common.httpUtils.HttpEngine;
import okhttp3.ResponseBody;
import com.eltario.nissan.common.utils.FileUtils;
import com.eltario.nissan.common.utils.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PdfActivity extends BaseActivity {
    private PDFView pdfView;
    private Button readBtn;
    private TextView pageTv;
    private TextView pageTv1;
    private String pdfUrl;
    private String isShow;
    /**
     * Last page index reported by onPageChanged.
     */
    private int currentPage;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    public interface FileListener{
        public void setFile(File file);
    }
    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_pdf);
    }

    @Override
    protected void setUpView() {
        initView();
    }

    /**
     * Views are bound before the download starts because openPdf, reached from the download
     * callback, writes to pdfView, pageTv and pageTv1.
     */
    private void initView() {
        mTopBar.setMiddleTitle("文件查看");
        pdfView = findViewById(R.id.pdfView);
        pageTv = findViewById(R.id.pageTv);
        pageTv1 = findViewById(R.id.pageTv1);
        readBtn = findViewById(R.id.readBtn);
        readBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //调用阅读接口
                PdfListener callback = (PdfListener) CallbackManager.getInstance().getCallback(CallbackType.PDF);
                callback.readPdf("1");
               finish();
            }
        });
        pdfUrl = (String) getIntent().getSerializableExtra("pdfUrl");
        isShow = (String) getIntent().getSerializableExtra("isShow"); //1、显示已读 0、不显示已读
        // A missing or empty extra counts as showing the button, so only a value other than "1",
        // such as "0", hides it.
        if(StringUtils.isEmpty(isShow) || "1".equals(isShow)){
            readBtn.setVisibility(View.VISIBLE);
        }else{
            readBtn.setVisibility(View.GONE);
        }
        Log.d("pdfUrl",pdfUrl);
        try {
            // The download is asynchronous, so this catch sees only what is thrown while setting
            // it up. Write errors are caught inside the subscriber. The fixed name means every
            // download reuses the same file.
            fileFromLocalStorage(pdfUrl,"ht.pdf");
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    /**
     * Vertical swiping, double-tap off, first page shown. After loading, pageTv gets the total
     * count, and each page change writes the page followed by a slash into pageTv1, e.g. page 2 of
     * 10 gives "2/" and "10".
     */
    private void openPdf(File file){
        pdfView.fromFile(file).enableSwipe(true).swipeHorizontal(false)
                .enableDoubletap(false)
                .defaultPage(0)
                .onLoad(new OnLoadCompleteListener() {
                    @Override
                    public void loadComplete(int nbPages) {
                        pageTv.setText(nbPages + "");
                    }
                }).onPageChange(new OnPageChangeListener() {
            @Override
            public void onPageChanged(int page, int pageCount) {
                currentPage = page;
                pageTv1.setText(page + "/");
            }
        })
                .enableAnnotationRendering(true)
                .password(null)
                .scrollHandle(null)
                .enableAntialiasing(true)
                .spacing(0)
                .load();
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the same folder that fileFromLocalStorage builds, including the downloaded file.
        FileUtils.deleteDirectory(getExternalCacheDir().getAbsolutePath() + "/pdf/");
    }

    public void fileFromLocalStorage(String fileUrl, final String filename) throws IOException {
        final String SDPath = getExternalCacheDir().getAbsolutePath() + "/pdf/";
        new File(SDPath, filename);
        // The dialog stays up until the subscriber's success or error handler dismisses it.
        showNoCloseLoadingDialog();
        HttpEngine.downloadPicFromNet(fileUrl)
                .subscribeOn(Schedulers.io())//请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(new Action1<ResponseBody>() {
                    @Override
                    public void call(ResponseBody responseBody) {
                        dissmissLoadingDialog();
                        InputStream inputStream = null;
                        FileOutputStream fileOutputStream = null;
                        try {
                            byte[] fileReader = new byte[2048];
                            inputStream = responseBody.byteStream();
                            long fileSize = responseBody.contentLength();
                            File file = new File(SDPath);
                            // The folder may be gone after an earlier onDestroy, so it is
                            // recreated before the file.
                            if(!file.exists()){
                                file.mkdirs();
                            }
                            File file2 = new File(SDPath,filename);
                            if(!file2.exists()){
                                Log.d("mkdir", "call: "+file2.createNewFile());
                            }
                            // Opening without append truncates any earlier content of the file.
                            fileOutputStream = new FileOutputStream(file2);
                            long fileSizeDownloaded = 0;

                            // Copies up to 2048 bytes per read until read returns -1 at end of
                            // stream, writing only the count actually read since the last chunk
                            // may be shorter.
                            while (true) {
                                int read = inputStream.read(fileReader);
                                if (read == -1) {
                                    break;
                                }
                                fileOutputStream.write(fileReader, 0, read);
                                fileSizeDownloaded += read;
                                // The 1.0F forces float division, e.g. 1024 of 4096 bytes gives
                                // 1024/4096*100 = 25, where integer division would give 0.
                                Log.d("h_bl", "progress="+ (int) (1.0F * fileSizeDownloaded / fileSize * 100));
                            }
                            fileOutputStream.flush();
                            Log.d("h_bl", "文件下载成功");
                            // Reached only after the whole body is written and flushed. Any
                            // exception before this skips opening and is only logged.
                            openPdf(file2);
                        } catch (Exception e) {
                            Log.d("h_bl", "文件下载失败:" + e);
                        } finally {
                            dissmissLoadingDialog();
                            // Each stream is closed in its own try so a failing close on one does
                            // not skip the other.
                            if (inputStream != null) try {
                                inputStream.close();
                            } catch (IOException ignored) {
                            }
                            if (fileOutputStream != null) try {
                                fileOutputStream.close();
                            } catch (IOException ignored) {
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Request failures end here without any file being written or opened.
                        dissmissLoadingDialog();
                        Log.d("h_bl", "文件下载失败" + throwable.getMessage());
                    }
                });

    }
}
