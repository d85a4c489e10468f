/*
 * Holds one shared instance that starts the customer step of a formal application. toCustomer
 * copies launch parameters from a Bundle into FormalApplySharePreference, then queryDealInfo reads
 * them back to build the deal-info request. A result of "1" with a non-empty vehicle list price
 * opens FormalCustomerActivity, carrying the original bundle plus the returned rows; any other
 * outcome shows a toast. A non-cancelable loading dialog, kept in the public progressDialog field,
 * covers the request and is closed in every callback.
 */
package com.eltario.nissanfc.formalapply.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissan.common.utils.ToastUtils;
import com.eltario.nissanfc.formalapply.R;
import com.eltario.nissanfc.formalapply.activity.FormalCustomerActivity;
import com.eltario.nissanfc.formalapply.bean.FormalDealInfoBean;
import com.eltario.nissanfc.formalapply.httpUtils.FormalHttpEngine;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;

/**
 * 通用的类库
 */

public class FormalApplyCommonUtils {

	public static String userName = "";
	/**
	 * Defaults to "1" until toCustomer replaces it with the bundle's "isTest" value, which is null
	 * if that key is absent.
	 */
	public static String isFormalApplyTest = "1" ;

	private static final FormalApplyCommonUtils instance = new FormalApplyCommonUtils();

	private FormalApplyCommonUtils(){}

	public static FormalApplyCommonUtils getInstance(){
		return instance;
	}
	/**
	 * Shared across calls through the singleton; show and dismiss set it to null so that a fresh
	 * dialog can be built for the next context.
	 */
	public Dialog progressDialog;

	/**
	 * Parameters are saved before the request so that queryDealInfo, and later screens reading the
	 * same preferences, see this launch's values; ROLE_ID and channel are stored but not sent in
	 * this request.
	 */
	public void toCustomer(Activity context, Bundle formalBundle) {
		String source_system = formalBundle.getString("source_system");
		String system_key = formalBundle.getString("system_key");
		String contractNo = formalBundle.getString("contractNo");
		String oemCode = formalBundle.getString("oemCode");
		isFormalApplyTest = formalBundle.getString("isTest");
		String roleId = formalBundle.getString("ROLE_ID");
		String channel = formalBundle.getString("channel");

		FormalApplySharePreference.setSoucre(context, source_system);
		FormalApplySharePreference.setSystemKey(context,system_key);
		FormalApplySharePreference.setContractNo(context,contractNo);
		FormalApplySharePreference.setOemCode(context,oemCode);
		FormalApplySharePreference.setRoleId(context,roleId);
		FormalApplySharePreference.setChannel(context,channel);

		queryDealInfo(context, formalBundle);
	}

	private void queryDealInfo(Context context, Bundle formalBundle) {
		showNoCloseLoadingDialog(context);
		Map<String, String> dealInfoMap = new HashMap<>();
		// The values come back from preferences rather than the bundle, and some request keys
		// differ from the preference keys: the contract number is sent as CONTRACT_NO.
		dealInfoMap.put("source_system", FormalApplySharePreference.getSoucre(context));
		dealInfoMap.put("system_key", FormalApplySharePreference.getSystemKey(context));
		dealInfoMap.put("CONTRACT_NO", FormalApplySharePreference.getContractNo(context));
		dealInfoMap.put("oemCode", FormalApplySharePreference.getOemCode(context));
		FormalHttpEngine.queryDealInfo(dealInfoMap, new Observer<FormalDealInfoBean>() {
			@Override
			public void onCompleted() {
				Log.i("retrofit==111=", "请求完成：");
				FormalApplyCommonUtils.this.dissmissLoadingDialog();
			}

			@Override
			public void onError(Throwable e) {
				Log.i("retrofit==111=", "请求错误：" + e.getMessage());
				// An error closes the dialog and only logs it; the user sees no message.
				FormalApplyCommonUtils.this.dissmissLoadingDialog();
			}

			@Override
			public void onNext(FormalDealInfoBean formalDealInfoBean) {
				// Every callback dismisses the dialog; repeating the dismiss does nothing further,
				// because dissmissLoadingDialog nulls the field after the first dismiss.
				FormalApplyCommonUtils.this.dissmissLoadingDialog();
				if("1".equals(formalDealInfoBean.getResult())){
					// A missing list price blocks navigation and tells the user to submit through
					// POS instead.
					if(StringUtils.isEmpty(formalDealInfoBean.getRows().getListPriceAmt())){
						ToastUtils.showLong(context,"当前申请未获取到车辆指导价，请至POS提交");
					}else{
						Intent intent = new Intent(context, FormalCustomerActivity.class);
						// The original bundle is reused, so the customer screen receives every
						// launch parameter plus the returned rows under customerModel.
						formalBundle.putSerializable("customerModel", formalDealInfoBean.getRows());
						intent.putExtra("formalBundle", formalBundle);
						context.startActivity(intent);
					}
				}else{
					ToastUtils.showLong(context,formalDealInfoBean.getMsg());
				}

			}
		});
	}

	//显示进度条
	public void showNoCloseLoadingDialog(Context context) {
		// The dialog is bound to the context of the call that creates it, and is reused until a
		// dismiss sets it to null or its activity is finishing or destroyed.
		if (progressDialog != null && isOwnerGone()) {
			progressDialog = null;
		}
		// A new dialog is bound to the passed context. setOwnerActivity lets isOwnerGone detect a
		// finished activity; when the context is not an Activity there is no owner, so the dialog
		// is never treated as gone.
		if (progressDialog == null) {
			progressDialog = new Dialog(context, R.style.ly_progress_dialog);
			progressDialog.setContentView(R.layout.dialog);
			progressDialog.setCancelable(false);
			if (context instanceof Activity) {
				progressDialog.setOwnerActivity((Activity) context);
			}
			if (progressDialog.getWindow() != null) {
				progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
			}

			TextView msgTv = (TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg);
			msgTv.setText("正在加载");
		}
		if (progressDialog.getWindow() != null) {
			if (!progressDialog.isShowing()) {
				dissmissLoadingDialog();
				progressDialog.show();
			}
		}
	}

	/**
	 * 关闭加载框
	 */
	public void dissmissLoadingDialog() {
		// Set to null when it was showing or its activity is gone; otherwise a dialog that was
		// created but never shown is kept.
		if (progressDialog != null && isOwnerGone()) {
			progressDialog = null;
			return;
		}
		if (progressDialog != null && progressDialog.getWindow() != null) {
			if (progressDialog.isShowing()) {
				progressDialog.dismiss();
				progressDialog = null;
			}
		}
	}

	/**
	 * Requires progressDialog to be non-null, which both callers check first.
	 */
	private boolean isOwnerGone() {
		Activity owner = progressDialog.getOwnerActivity();
		return owner != null && (owner.isFinishing() || owner.isDestroyed());
	}
}
