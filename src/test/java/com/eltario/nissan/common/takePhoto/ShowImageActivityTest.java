/*
 * Starts ShowImageActivity with a "filePath" extra that points to a picture written into the app
 * cache, and waits until the preview ImageView holds that picture rather than its square
 * placeholder. It then taps the content view and checks that the activity is finishing.
 */
package com.eltario.nissan.common.takePhoto;

import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.eltario.nissan.common.Backend;
import com.eltario.nissan.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowImageActivityTest {

    @Test
    public void showsThePictureAndClosesOnTap() throws Exception {
        File picture = Backend.picture(RuntimeEnvironment.getApplication().getCacheDir(), "shown.png", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowImageActivity.class)
                .putExtra("filePath", picture.getAbsolutePath());
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // image load has begun before waitFor polls.
        ShowImageActivity a = Robolectric.buildActivity(ShowImageActivity.class, intent).setup().get();
        ImageView preview = a.findViewById(R.id.iv_preview);
        // the picture is 40 x 30; the placeholder is square
        FileUploadTest.waitFor(() -> {
            Drawable d = preview.getDrawable();
            // Cross-multiplying tests the 4:3 ratio without division: 40 x 3 = 120 = 30 x 4, while
            // a square of side s gives 3s against 4s, which differ for any positive s.
            return d != null && d.getIntrinsicWidth() * 3 == d.getIntrinsicHeight() * 4;
        });
        a.findViewById(R.id.pre_content).performClick();
        assertTrue(a.isFinishing());
    }
}
