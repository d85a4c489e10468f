/*
 * Checks that the ids the hand-written R classes pin still name the same entries in the resource
 * table built for the test. The ids come from two packages: this one's R, and the liveness
 * module's R, referred to by its full name. Each id is resolved through the application's
 * Resources to its type and entry name, so an id that points at the wrong resource fails with the
 * pair shown.
 */
package com.lorrirex.common;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The hand-written R files' ids that the code reads name the resources in the built table. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {
    @Test
    public void pinnedIdsNameTheirResources() {
        // The application's resources hold the merged table, so ids from both R classes resolve
        // through this one object.
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // The entries alternate between an int id and its expected "type/name" string. The length
        // must stay even, because the loop reads expected[i + 1] for each id.
        Object[] expected = {
            R.layout.activity_camera2, "layout/activity_camera2", R.layout.common_camera, "layout/common_camera",
            R.layout.layout_photo_rename, "layout/layout_photo_rename", R.layout.activity_photo_show, "layout/activity_photo_show",
            R.layout.progress_dialog, "layout/progress_dialog", R.id.iv_photo, "id/iv_photo", R.id.et_rename, "id/et_rename",
            R.id.sfv_camera, "id/sfv_camera", R.id.iv_camera_take_photo, "id/iv_camera_take_photo",
            R.id.iv_title_change_camera, "id/iv_title_change_camera", R.id.iv_title_flash_led, "id/iv_title_flash_led",
            R.id.iv_photo_preview, "id/iv_photo_preview", R.id.tv_left, "id/tv_left", R.id.tv_right, "id/tv_right",
            R.id.tipTextView, "id/tipTextView", R.mipmap.camera_turn, "mipmap/camera_turn", R.mipmap.take_photo, "mipmap/take_photo",
            R.mipmap.led_on, "mipmap/led_on", R.mipmap.led_off, "mipmap/led_off",
            com.quatato.amlivenessmachine.R.layout.activity_amliveness, "layout/activity_amliveness",
            com.quatato.amlivenessmachine.R.id.preview_view, "id/preview_view",
            com.quatato.amlivenessmachine.R.id.textview_hint, "id/textview_hint",
            com.quatato.amlivenessmachine.R.drawable.ic_amliveness_round, "drawable/ic_amliveness_round",
            com.quatato.amlivenessmachine.R.drawable.ic_amliveness_close, "drawable/ic_amliveness_close",
            com.quatato.amlivenessmachine.R.raw.authen_detect100, "raw/authen_detect100",
            com.quatato.amlivenessmachine.R.raw.lm, "raw/lm",
            com.quatato.amlivenessmachine.R.raw.authen_blink100, "raw/authen_blink100",
            com.quatato.amlivenessmachine.R.raw.authen_mouth101, "raw/authen_mouth101",
            com.quatato.amlivenessmachine.R.raw.authen_nose100, "raw/authen_nose100",
            com.quatato.amlivenessmachine.R.raw.liveness_begin, "raw/liveness_begin",
            com.quatato.amlivenessmachine.R.raw.liveness_success, "raw/liveness_success",
            com.quatato.amlivenessmachine.R.raw.liveness_failed_actionblend, "raw/liveness_failed_actionblend",
            com.quatato.amlivenessmachine.R.raw.liveness_detection_face, "raw/liveness_detection_face",
            com.quatato.amlivenessmachine.R.raw.liveness_detection_pitch_up, "raw/liveness_detection_pitch_up",
            com.quatato.amlivenessmachine.R.raw.liveness_detection_yaw_left, "raw/liveness_detection_yaw_left",
            com.quatato.amlivenessmachine.R.raw.liveness_detection_yaw_right, "raw/liveness_detection_yaw_right",
            com.quatato.amlivenessmachine.R.raw.liveness_detection_mouth_open, "raw/liveness_detection_mouth_open",
            com.quatato.amlivenessmachine.R.raw.liveness_detection_eye_blink, "raw/liveness_detection_eye_blink",
        };
        // Steps by two, so i always points at an id and i + 1 at its name. Eight pairs would mean
        // i takes the values 0, 2, up to 14.
        for (int i = 0; i < expected.length; i += 2) {
            int id = (Integer) expected[i];
            // Builds the name the same way as the expected strings. For example, a layout entry
            // called progress_dialog gives "layout/progress_dialog". An id missing from the table
            // makes these lookups throw Resources.NotFoundException instead of failing the assert.
            assertEquals(expected[i + 1], res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
        }
    }
}
