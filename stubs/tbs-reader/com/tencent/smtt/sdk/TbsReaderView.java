// Stand-in for the Tencent TBS document reader view (com.tencent.smtt.sdk.TbsReaderView). The served
// tbssdk 44286 keeps the class but its constructor always throws ("Current SDK not support
// TbsReaderView"), and the X5 reader core it drives is not on this machine. This one opens a file
// whose type it knows by showing its name.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;

public class TbsReaderView extends FrameLayout {
    private final ReaderCallback callback;

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context.getApplicationContext());
        this.callback = callback;
    }

    /** Whether files of this extension can be opened. */
    public boolean preOpen(String ext, boolean downloadIfMissing) {
        return Arrays.asList("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt").contains(ext.toLowerCase());
    }

    /** Shows the file given as "filePath". */
    public void openFile(Bundle bundle) {
        TextView name = new TextView(getContext());
        name.setText(new File(bundle.getString("filePath")).getName());
        removeAllViews();
        addView(name);
    }

    public void onStop() {
        removeAllViews();
    }
}
