/*
 * Runs an in-app landscape camera built on the old android.hardware.Camera API, with a Preview
 * surface, a front/back switch and a torch toggle. A tap on the shutter disables the button and
 * captures a JPEG. PictureTask then saves and rotates the JPEG off the main thread and opens
 * PhotoShowActivity with the saved path. onActivityResult either finishes on the success code or
 * re-enables the shutter. The camera is opened in onResume and released in onPause, and every
 * other method checks or replaces mCamera in that window.
 */
package com.lorrirex.common.photo.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.lorrirex.common.R;
import com.lorrirex.common.app.BaseActivity;
import com.lorrirex.common.photo.util.FileUtils;
import com.lorrirex.common.photo.util.MyUtil;
import com.lorrirex.common.photo.view.Preview;
import com.lorrirex.common.photo.view.ShowCustomDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

@SuppressWarnings("deprecation")
public class CameraActivity extends BaseActivity implements View.OnClickListener {

	Dialog dialog;

	private Preview mPreview;
	private Camera mCamera;
	private int numberOfCameras;
	/**
	 * Index of the open camera, which switchCamera updates and PictureTask uses to pick the
	 * rotation.
	 */
	private int cameraCurrentlyLocked;
	/**
	 * Stays 0 when no camera faces back.
	 */
	private int defaultCameraId;

	private ImageView flashLED;
	private ImageView changgeImage;
	private ImageView photoImage;

	private int req_photo_deal_code = 100;
	public static final int RST_PHOTO_DEAL_SUCESS_NO = 1; // not 0: that is RESULT_CANCELED, the back key
	public static final int RST_PHOTO_DEAL_FAIL_NO = -1;
	/**
	 * 是否开灯
	 */
	private boolean ledIsOn = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		setContentView(R.layout.common_camera);
		mPreview = (Preview) findViewById(R.id.sfv_camera);
		numberOfCameras = Camera.getNumberOfCameras();
		Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
		// The loop keeps overwriting defaultCameraId, so the highest-indexed back camera wins.
		for (int i = 0; i < numberOfCameras; i++) {
			Camera.getCameraInfo(i, cameraInfo);
			int rotation = cameraInfo.orientation;
			if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
				defaultCameraId = i;
			}
		}

		initView();

	}

	private void initView() {
		changgeImage = (ImageView) this.findViewById(R.id.iv_title_change_camera);
		changgeImage.setOnClickListener(this);
		photoImage = (ImageView) this.findViewById(R.id.iv_camera_take_photo);
		photoImage.setOnClickListener(this);
		flashLED = (ImageView) this.findViewById(R.id.iv_title_flash_led);
		flashLED.setOnClickListener(this);

		// The icons are turned 270 degrees to match the locked landscape orientation.
		changgeImage.setImageBitmap(MyUtil.RotationBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.camera_turn), 270));
		photoImage.setImageBitmap(MyUtil.RotationBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.take_photo), 270));
		flashLED.setImageBitmap(MyUtil.RotationBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.led_on), 270));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Always reopens defaultCameraId, so a camera chosen with switchCamera is replaced by the
		// default after a pause.
		mCamera = Camera.open(defaultCameraId);
		cameraCurrentlyLocked = defaultCameraId;
		mPreview.setCamera(mCamera);
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (mCamera != null) {
			// The preview is detached before release so it stops using the camera once the camera
			// is freed.
			mPreview.setCamera(null);
			mCamera.release();
			mCamera = null;
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.iv_camera_take_photo) {
			// Blocks a second takePicture while one is running. It is re-enabled if the call
			// throws, when the picture cannot be saved, or when PhotoShowActivity returns without success.
			photoImage.setEnabled(false);

			try {
				// The picture arrives at the jpeg callback, which passes the bytes to PictureTask.
				mCamera.takePicture(new Camera.ShutterCallback() {

					public void onShutter() {
					}
				}, null, jpeg);
			} catch (Exception e) {
				photoImage.setEnabled(true);
			}
		} else if (v.getId() == R.id.iv_title_change_camera) {
			// 转换摄影头
			switchCamera();
		} else if (v.getId() == R.id.iv_title_flash_led) {
			// 开灯 关灯
			ledIsOn = !ledIsOn;
			// ledIsOn and the icon flip on every tap, while switchLED decides from the camera's
			// current flash mode.
			if (ledIsOn) {
				flashLED.setImageResource(R.mipmap.led_off);
			} else {
				flashLED.setImageResource(R.mipmap.led_on);
			}
			switchLED();
		}

	}

	Camera.PictureCallback jpeg = new Camera.PictureCallback() {

		@Override
		public void onPictureTaken(byte[] data, Camera camera) {
			new PictureTask().execute(data);
		}

	};

	/**
	 * Takes the JPEG bytes and returns the saved path, or null on any failure, which onPostExecute
	 * uses to choose between showing the photo and resetting the shutter.
	 */
	class PictureTask extends AsyncTask<byte[], Integer, String> {

		@Override
		protected void onPreExecute() {

			dialog = ShowCustomDialog.getInstance().loadingDialog(CameraActivity.this, "");
			dialog.show();

			super.onPreExecute();

		}

		@Override
		protected String doInBackground(byte[]... params) {
			boolean isSuccess = false;

			byte[] data = params[0];
			long sysTime = System.currentTimeMillis();
			// 保存图片
			Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
			// Named by the current epoch milliseconds, for example /test/1700000000000.jpg under
			// external storage.
			String photoPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/test/" + sysTime + ".jpg";
			File fileFolder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/test/");
			if (!fileFolder.exists()) {
				fileFolder.mkdirs();
			}

			// 保存文件
			boolean isSaveFile = FileUtils.writeFile(photoPath, new ByteArrayInputStream(data));
			if (!isSaveFile) {
				return null;
			}

			FileOutputStream fout = null;
			try {
				int degree = MyUtil.getDegrees(cameraCurrentlyLocked);

				// A degree of -1 from MyUtil.getDegrees means the bitmap is kept unrotated.
				if (degree != -1) {
					bitmap = MyUtil.RotationBitmap(bitmap, degree);
				}

				fout = new FileOutputStream(photoPath);
				isSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fout);

				fout.flush();
				fout.close();

				if (!isSuccess) {
					return null;
				}
			} catch (Exception e1) {
				try {
					if (fout != null) {
						fout.close();
					}
				} catch (IOException e2) {
				}
				return null;
			}

			return photoPath;
		}

		@Override
		protected void onPostExecute(String photoPath) {
			super.onPostExecute(photoPath);
			if (dialog != null) {
				dialog.dismiss();
			}
			if (photoPath != null) {
				Intent intent = new Intent(CameraActivity.this, PhotoShowActivity.class);
				intent.putExtra("PhotoPath", photoPath);
				startActivityForResult(intent, req_photo_deal_code);
			} else {
				// On failure the shutter is re-enabled and the preview, which takePicture stopped,
				// is restarted so the user can retry.
				photoImage.setEnabled(true);
				if (mCamera != null) {
					mCamera.startPreview();
				}
			}
		}
	}

	// 处理拍照返回
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Success is RST_PHOTO_DEAL_SUCESS_NO; any other code from the preview re-enables the shutter.
		if (requestCode == req_photo_deal_code && resultCode == RST_PHOTO_DEAL_SUCESS_NO) {
			// 成功
			String photoPath = data.getStringExtra("photoPath");

			Toast.makeText(this, "" + photoPath, Toast.LENGTH_SHORT).show();
			finish();
		} else if (requestCode == req_photo_deal_code) {
			// 失败或者取消 放开点击
			photoImage.setEnabled(true);
		}
	}

	/**
	 * Switches off when the torch is already on. Otherwise it turns the torch on only if the
	 * camera lists FLASH_MODE_TORCH, and returns without changes when the list is null or lacks
	 * it.
	 */
	private void switchLED() {
		if (mCamera != null) {
			Camera.Parameters parameter = mCamera.getParameters();
			String currentFlashMode = parameter.getFlashMode();
			if (Camera.Parameters.FLASH_MODE_TORCH.equals(currentFlashMode)) {
				parameter.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
			} else {
				List<String> supportedModes = parameter.getSupportedFlashModes();
				if (supportedModes == null || !supportedModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
					return;
				}
				parameter.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
			}
			mCamera.setParameters(parameter);
		}
	}

	// 转换摄影头
	private void switchCamera() {

		// Zero cameras is not handled here.
		if (numberOfCameras == 1) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage("您的设备只有1个摄像头").setNeutralButton("Close", null);
			AlertDialog alert = builder.create();
			alert.show();
			return;
		}

		// The current camera must be released before the next one is opened, because the old API
		// allows only one open camera at a time.
		if (mCamera != null) {
			mCamera.stopPreview();
			mPreview.setCamera(null);
			mCamera.release();
			mCamera = null;
		}

		// Moves to the next index and wraps around. With 2 cameras, 0 becomes 1 and 1 becomes 0.
		mCamera = Camera.open((cameraCurrentlyLocked + 1) % numberOfCameras);
		cameraCurrentlyLocked = (cameraCurrentlyLocked + 1) % numberOfCameras;
		mPreview.switchCamera(mCamera);

		mCamera.startPreview();
	}
}
