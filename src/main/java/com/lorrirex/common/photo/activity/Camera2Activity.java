/*
 * Takes one photo through the system camera app, stamps it with a time and, when location
 * succeeds, an address, then lets the user pick a file name before returning. onCreate hands the
 * camera app a FileProvider URI for a timestamped file, and onActivityResult loads and rotates
 * that file into the shared bitmap field and starts a location request. LocationListener draws the
 * watermark and posts WATERMARK_FINISHED, which shows the image and opens the rename dialog. The
 * dialog deletes the first file and posts RENAME_FINISHED with the chosen name; renamePhoto then
 * writes the bitmap under that name, sets the result and finishes.
 */
package com.lorrirex.common.photo.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;
import androidx.core.content.FileProvider;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.lorrirex.common.R;
import com.lorrirex.common.photo.util.FileUtils;
import com.lorrirex.common.photo.util.ImageUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Camera2Activity extends Activity {
	private static final String TAG = "Camera2Activity";

	private static final int REQUEST_ORIGINAL = 1;
	private static final int WATERMARK_FINISHED = 2;
	private static final int RENAME_FINISHED = 3;

	private SimpleDateFormat dateFormat;
	private ImageView photo;
	private Bitmap bitmap;
	/**
	 * Pictures folder in the app's external files directory; every file this activity writes goes
	 * here.
	 */
	private String picDir;
	private String picName;
	/**
	 * Path of the file currently in use: first the camera's output file, then the renamed file
	 * that renamePhoto writes.
	 */
	private String picPath;
	private String SUFFIX_JPG = ".jpg";

	private LocationClient mLocClient;

	/**
	 * Created with the activity, so both messages are handled on the main thread, where it is safe
	 * to touch views and show dialogs.
	 */
	private Handler handler = new Handler(new Handler.Callback() {
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
			case WATERMARK_FINISHED:
				photo.setImageBitmap(bitmap);
				showRenameDialog(picPath);
				break;
			case RENAME_FINISHED:
				renamePhoto((String) msg.obj);
				break;
			}
			return false;
		}
	});

	/**
	 * Builds the final path from the chosen name; for example, name "abc" gives picDir/abc.jpg.
	 * The bitmap is saved as a JPEG at quality 100. The "name" and "path" extras are set only if
	 * the write succeeds, but the toast, the recycle and finish() always run, so a failed write
	 * ends the activity without RESULT_OK.
	 */
	private void renamePhoto(String picName) {
		picPath = picDir + File.separator + picName + SUFFIX_JPG;
		FileOutputStream fileOutputStream = null;
		try {
			fileOutputStream = new FileOutputStream(picPath);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
			fileOutputStream.flush();
			Intent intent = new Intent();
			intent.putExtra("name", picName);
			intent.putExtra("path", picPath);
			setResult(RESULT_OK, intent);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (fileOutputStream != null) {
				try {
					fileOutputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		Toast.makeText(this, picPath, Toast.LENGTH_LONG).show();
		// The bitmap is recycled here and must not be used after this point.
		bitmap.recycle();
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_camera2);

		dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
		picDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
		photo = (ImageView) findViewById(R.id.iv_photo);

		// The pattern gives a 14-digit name made only of digits, so the default file name needs no
		// escaping.
		picName = dateFormat.format(new Date());

		picPath = picDir + File.separator + picName + SUFFIX_JPG;
		// The authority is the package name plus the suffix ".lorrirex.fileprovider", and it has
		// to match the provider the app declares. The write-grant flag lets the camera app write
		// to the file through this URI.
		Uri imageUri = FileProvider.getUriForFile(this, getPackageName() + ".lorrirex.fileprovider", new File(picPath));
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
		intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
		startActivityForResult(intent, REQUEST_ORIGINAL);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d(TAG, "onActivityResult");
		if (requestCode == REQUEST_ORIGINAL && resultCode == RESULT_OK) {
			try {
				// The camera app writes the full image to picPath, so the result intent's data is
				// not read.
				Bitmap bitmap = BitmapFactory.decodeStream(new FileInputStream(picPath));
				int rotate = 0;
				rotate = FileUtils.getRotateDegree(picPath);
				Matrix matrix = new Matrix();
				matrix.postRotate(rotate);
				// Rotates by the degree FileUtils reports for the file, so the preview and the
				// saved copy have the right orientation. For example, 90 turns a landscape capture
				// into portrait.
				this.bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
				photo.setImageBitmap(this.bitmap);
				LocationListener listener = new LocationListener();
				// The rest of the flow goes on in the location callback, and the rename dialog
				// opens only after a fix or failure arrives.
				startLocate(listener);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
		} else {
			Toast.makeText(this, "cannot get photo", Toast.LENGTH_SHORT).show();
			finish();
		}
	}

	private class LocationListener implements BDLocationListener {

		public void onConnectHotSpotMessage(String arg0, int arg1) {
			Log.d(TAG, "onConnectHotSpotMessage");
		}

		public void onReceiveLocation(BDLocation bdLocation) {

			// A null address means no usable place was found. Only the current local time (12-hour
			// "hh" pattern) is drawn, and the empty address string makes addWatermarkToBitmap draw
			// a single line. On success, both the address and the time come from the location
			// result.
			if (bdLocation.getAddress().address == null) {
				Toast.makeText(Camera2Activity.this, "定位失败，只添加时间", Toast.LENGTH_SHORT).show();
				// The client is stopped and this listener unregistered in both branches, so the
				// watermark is drawn only once per photo.
				mLocClient.stop();
				mLocClient.unRegisterLocationListener(this);
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.CHINESE);
				String time = sdf.format(new Date());
				bitmap = addWatermarkToBitmap(bitmap, "", time);
			} else {
				Toast.makeText(Camera2Activity.this, "定位成功，添加位置和时间", Toast.LENGTH_SHORT).show();
				bitmap = addWatermarkToBitmap(bitmap, bdLocation.getAddrStr(), bdLocation.getTime());
				mLocClient.stop();
				mLocClient.unRegisterLocationListener(this);
			}
			handler.obtainMessage(WATERMARK_FINISHED).sendToTarget();
		}
	}

	public void startLocate(BDLocationListener listener) {
		Log.d(TAG, "startLocate");
		mLocClient = new LocationClient(this);
		mLocClient.registerLocationListener(listener);
		LocationClientOption option = new LocationClientOption();

		// Asks for high-accuracy bd09ll coordinates, with address lookup switched on so that
		// getAddress() has something to fill.
		option.setCoorType("bd09ll");
		option.setIsNeedAddress(true);
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
		mLocClient.setLocOption(option);
		mLocClient.start();
	}

	/**
	 * An empty addr draws only t at (10,10). Otherwise addr goes at (10,10) and t at (10,50),
	 * below it, each in white at size 30. addr must not be null.
	 */
	public Bitmap addWatermarkToBitmap(Bitmap org, String addr, String t) {
		if (addr.isEmpty()) {
			return ImageUtil.drawTextToLeftTop(this, org, t, 30, Color.WHITE, 10, 10);
		} else {
			Bitmap bitmap = ImageUtil.drawTextToLeftTop(this, org, addr, 30, Color.WHITE, 10, 10);
			return ImageUtil.drawTextToLeftTop(this, bitmap, t, 30, Color.WHITE, 10, 50);
		}
	}

	public void showRenameDialog(String originPhotoPath) {
		// The camera's timestamped file is deleted before the user chooses a name, so only the
		// renamed copy written by renamePhoto remains. If the file is missing or cannot be
		// deleted, no dialog appears and no RENAME_FINISHED is posted.
		File file = new File(originPhotoPath);
		if (file.exists()) {
			if (file.delete()) {
				LayoutInflater inflater = getLayoutInflater();
				View view = inflater.inflate(R.layout.layout_photo_rename, null);
				final EditText name = (EditText) view.findViewById(R.id.et_rename);
				// A fresh timestamp is used, so the default name can differ from the deleted
				// file's name by a few seconds.
				final String defaultName = dateFormat.format(new Date());
				name.setText(defaultName);
				// Non-cancelable, so the dialog closes only through its two buttons, and each
				// button posts RENAME_FINISHED.
				new AlertDialog.Builder(this).setTitle("重命名").setView(view).setCancelable(false)
						.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialogInterface, int i) {
								String s = name.getText().toString().trim();
								// A blank or whitespace-only entry falls back to the default
								// timestamp name.
								if (TextUtils.isEmpty(s)) {
									s = defaultName;
									Toast.makeText(Camera2Activity.this, "保存为原文件名", Toast.LENGTH_SHORT).show();
								}
								handler.obtainMessage(RENAME_FINISHED, s).sendToTarget();
							}
						}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialogInterface, int i) {
						handler.obtainMessage(RENAME_FINISHED, defaultName).sendToTarget();
					}
				}).create().show();
			}
		}
	}
}
