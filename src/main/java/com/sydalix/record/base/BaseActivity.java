/*
 * Base activity that sets up the status bar, inflates the subclass layout and registers the
 * instance with a shared ActivityStackManager. onCreate runs in a fixed order: the optional
 * transparent status bar, then the optional status bar tint chosen by API level and vendor checks,
 * then setContentView(getLayoutId()), initView(), initData(), and last attach(this) on the shared
 * manager. Subclasses control the status bar by overriding isTransparentStatusBar and
 * isStatusBarTintEnabled. onDestroy detaches the instance again.
 */
package com.sydalix.record.base;

import app.common.core.manager.ActivityStackManager;
import app.common.core.widget.statusbar.compat.FlymeHelper;
import app.common.core.util.LogUtil;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * <pre>
 *     desc   : activity 基类
 * </pre>
 */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    /**
     * Points at the shared ActivityStackManager.instance only after onCreate has finished and is
     * null before that, which is why releaseActivityHelper and onDestroy both check it.
     */
    public ActivityStackManager activityHelper;

    /**
     * 是否透明状态栏
     */
    public boolean isTransparentStatusBar() {
        return false;
    }

    /**
     * 是否设置状态栏颜色及文字颜色
     */
    public boolean isStatusBarTintEnabled() {
        return true;
    }

    public void releaseActivityHelper() {
        if (activityHelper != null) {
            activityHelper.release();
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //透明状态栏,api 21以上，才有
        if (isTransparentStatusBar() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            //状态栏背景色透明
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        //状态栏字体颜色
        if (isStatusBarTintEnabled()) {
            LogUtil.log("--设置默认色");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                LogUtil.log("--6.0及以上");
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                getWindow().setStatusBarColor(Color.WHITE);
                /* --------- 设置状态栏图标颜色 ---------*/
                //小米
                boolean isMiui = false;
                // Together with the M check above, this is true only on API 23, so the reflective
                // dark-mode call is tried there alone and isMiui stays false on API 24 and up. Any
                // reflection failure, such as a missing class, field or method, resets isMiui to
                // false so the generic path below runs.
                if (Build.VERSION.SDK_INT <= 23) {
                    isMiui = true;
                    Window window = getWindow();
                    Class<? extends Window> clazz = window.getClass();
                    try {
                        int darkModeFlag;
                        Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                        Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                        darkModeFlag = field.getInt(layoutParams);
                        Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                        extraFlagField.invoke(getWindow(), darkModeFlag, darkModeFlag);
                    } catch (Exception e) {
                        isMiui = false;
                    }
                }
                if (isMiui) {
                    LogUtil.log("--MIUI");
                } else {
                    //魅族
                    if (FlymeHelper.isFlyme(this, true)) {
                        LogUtil.log("--Flyme");
                    } else {
                        //6.0
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    }
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                LogUtil.log("--5.0");
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                getWindow().setStatusBarColor(Color.GRAY);
            } else {
                LogUtil.log("--5.0以下");
            }


        }


        setContentView(getLayoutId());
        initView();
        initData();
        // The first activity to finish onCreate creates the shared manager here, and later
        // activities reuse it.
        if (ActivityStackManager.instance == null) {
            ActivityStackManager.instance = new ActivityStackManager();
        }
        activityHelper = ActivityStackManager.instance;
        activityHelper.attach(this);
    }

    @Override
    public void onDestroy() {
        if (activityHelper != null) {
            activityHelper.detach(this);
        }

        super.onDestroy();
    }
}
