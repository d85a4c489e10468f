/*
 * Shows the attachment categories of the current application in a three-column grid and opens
 * PreapplyFileUploadActivityNew for the tapped category. initView reads epbocResult from the
 * photoBundle extra and counts how many of customer, coborrower and guarantor equal "0". That
 * count, epbocNum, is the file count most categories need before they are marked fully uploaded.
 * queryFileInfoList runs from initView and again in each onResume, so the grid refreshes after
 * returning from the upload screen.
 */
package com.eltario.nissan.preapply.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltario.nissan.common.base.BaseActivity;
import com.eltario.nissan.common.utils.StringUtils;
import com.eltario.nissan.preapply.R;
import com.eltario.nissan.preapply.adapter.PreapplyFileAdapter;
import com.eltario.nissan.preapply.bean.EpbocBean;
import com.eltario.nissan.preapply.bean.PreApplyFileBean;
import com.eltario.nissan.preapply.httpUtils.HttpEngine;
import com.eltario.nissan.preapply.utils.PreApplySharePreference;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class PreApplyFileListActivity extends BaseActivity {

    private RecyclerView recyclerview;
    private Bundle photoBundle;
    /**
     * Each query response replaces this field. The click listener reads it, so a position refers
     * to the latest response.
     */
    private List<PreApplyFileBean.FileBean> list = new ArrayList<>();
    private PreapplyFileAdapter preapplyFileAdapter;
    private EpbocBean.RowsBean epbocResult;
    /**
     * Ranges from 0 to 3. For example, customer "0", coborrower "1" and guarantor "0" give 2.
     */
    private int epbocNum = 0;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_preapply_file);
    }

    @Override
    protected void setUpView() {
        initView();
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        queryFileInfoList();
    }

    private void initView() {
        photoBundle = getIntent().getBundleExtra("photoBundle");
        // photoBundle and its epbocResult must be present, because both are dereferenced at once.
        epbocResult = (EpbocBean.RowsBean) photoBundle.getSerializable("epbocResult");
        if ("0".equals(epbocResult.getCustomer())) {
            epbocNum++;
        }
        if ("0".equals(epbocResult.getCoborrower())) {
            epbocNum++;
        }
        if ("0".equals(epbocResult.getGuarantor())) {
            epbocNum++;
        }
        mTopBar.setMiddleTitle("附件上传");
        recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
        preapplyFileAdapter = new PreapplyFileAdapter(this, list, new PreapplyFileAdapter.FileItemClickListner() {
            @Override
            public void onAddClick(int position) {
                Intent intent = new Intent(PreApplyFileListActivity.this, PreapplyFileUploadActivityNew.class);
                // The category item is cast to Serializable for the extra, and the upload screen
                // gets the same photoBundle.
                intent.putExtra("parentModel", (Serializable) list.get(position));
                intent.putExtra("photoBundle", photoBundle);
                startActivity(intent);
            }
        });
        recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerview.setAdapter(preapplyFileAdapter);
        queryFileInfoList();
    }

    private void queryFileInfoList() {
        showNoCloseLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("source_system", PreApplySharePreference.getSoucre(this));
        map.put("system_key", PreApplySharePreference.getSystemKey(this));
        map.put("business_type_code", "1");
        map.put("business_id", PreApplySharePreference.getPrimaryAuditID(this));

        HttpEngine.querFileInfoNew(map, new Observer<PreApplyFileBean>() {
            @Override
            public void onCompleted() {
                Log.i("retrofit==111=", "请求完成：");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("retrofit==111=", "请求错误：" + e.getMessage());
                dissmissLoadingDialog();
            }

            @Override
            public void onNext(PreApplyFileBean baseBean) {
                dissmissLoadingDialog();
                Log.i("retrofit==222=", baseBean.getResult());
                list = baseBean.getRows();

                // Categories of type "9" or "4" are complete with at least one file; every other
                // type needs at least epbocNum files. For example, with epbocNum 2, a type "1"
                // category with one file gets "0" and one with two files gets "1". With epbocNum
                // 0, such categories count as complete even when empty.
                for (int i = 0; i < list.size(); i++) {
                    if (!"9".equals(list.get(i).getFileType())) {
                        if ("4".equals(list.get(i).getFileType())) {
                            if (list.get(i).getFileList().size() < 1) {
                                list.get(i).setIsAllUpload("0");
                            } else {
                                list.get(i).setIsAllUpload("1");
                            }
                        } else {
                            if (list.get(i).getFileList().size() < epbocNum) {
                                list.get(i).setIsAllUpload("0");
                            } else {
                                list.get(i).setIsAllUpload("1");
                            }
                        }
                    } else {
                        if (list.get(i).getFileList().size() > 0) {
                            list.get(i).setIsAllUpload("1");
                        } else {
                            list.get(i).setIsAllUpload("0");
                        }
                    }

                    // Any file with a non-empty download_url is flagged is_upload "1". Files
                    // without one keep whatever flag the server sent.
                    for (int j = 0; j < list.get(i).getFileList().size(); j++) {
                        if (!StringUtils.isEmpty(list.get(i).getFileList().get(j).getDownload_url())) {
                            list.get(i).getFileList().get(j).setIs_upload("1");
                        }
                    }
                }
                // Hands the newly marked list to the adapter, which the grid was first built with
                // while the list was still empty.
                preapplyFileAdapter.setData(list);
            }
        });
    }
}
