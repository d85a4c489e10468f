/*
 * Shows one voice record's details and lets the user enter customer fields and submit them.
 * initData reads the VoiceRecord passed as the "bean" argument and, through RecordDetailPresenter,
 * requests its sound info and score by voiceId. showRecord receives a record, stores it as
 * currentRecord, fills the time and status views, and switches between editable inputs and
 * read-only labels. Saving checks name and contact, then shows a UserInfoDialog for confirmation.
 * Its save listener sends the fields with modifyRecord. The scene list for the area picker is
 * created empty in initData.
 */
package app.home.page;

import app.ble.control.AppUtils2;
import app.ble.control.DateUtils;
import app.ble.control.Logger2;
import app.mvp.BaseMvpFragment;
import app.mvp.base.BasePresenter;
import app.record.main.presenter.ModifyCallback;
import app.record.main.presenter.RecordDetailPresenter;
import app.record.main.presenter.ScoreCallback;
import app.ui.dialog.SelectAreaDialog;
import app.ui.dialog.UserInfoDialog;
import app.ui.widget.SwitchTrackDrawable;
import app.util.StringUtils2;
import app.view.ScanView;
import app.voice.model.CustomerInfo;
import app.voice.model.DictData;
import app.voice.model.VoiceRecord;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.sydalix.record.record.function.R;
import com.sydalix.record.service.ApiService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class RecordAllFragment extends BaseMvpFragment implements ScanView {
    public static final String TAG = RecordAllFragment.class.getSimpleName();

    public TextView startTimeText;
    public TextView durationText;
    public TextView statusText;
    public EditText nameEdit;
    public TextView nameLabel;
    public Switch sexSwitch;
    public TextView sexSetText;
    public EditText ageEdit;
    public TextView ageLabel;
    public EditText contactEdit;
    public TextView contactLabel;
    public TextView areaText;
    public TextView areaSetText;
    public LinearLayout areaLayout;
    public TextView hitText;
    public Button saveButton;

    /**
     * Record from the fragment arguments; showRecord still reads its pageType, while displayed
     * values come from currentRecord.
     */
    public VoiceRecord bean;
    public List<DictData> scenes;

    /**
     * Set by showRecord; while it is null, onSaveClick validates the inputs but opens no dialog.
     */
    public VoiceRecord currentRecord;
    public SelectAreaDialog sceneDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_record_all;
    }

    @Override
    public void initView(View view) {
        startTimeText = view.findViewById(R.id.tv_record_all_start);
        durationText = view.findViewById(R.id.tv_record_all_time);
        statusText = view.findViewById(R.id.tv_record_all_status);
        nameEdit = view.findViewById(R.id.et_user_name);
        nameLabel = view.findViewById(R.id.tv_user_name);
        sexSwitch = view.findViewById(R.id.switch_sex);
        sexSetText = view.findViewById(R.id.tv_sex_set);
        // The track draws male and female labels; unchecked means male and checked means female,
        // matching how onSaveClick and showRecord read the switch.
        sexSwitch.setTrackDrawable(new SwitchTrackDrawable(getActivity(), R.string.male, R.string.female, sexSwitch.getTextSize()));
        ageEdit = view.findViewById(R.id.et_all_age);
        ageLabel = view.findViewById(R.id.tv_all_age);
        contactEdit = view.findViewById(R.id.et_all_contact);
        contactLabel = view.findViewById(R.id.tv_all_contact);
        areaLayout = view.findViewById(R.id.ll_all_area);
        areaText = view.findViewById(R.id.tv_area);
        areaSetText = view.findViewById(R.id.tv_area_set);
        LinearLayout hitLayout = view.findViewById(R.id.ll_all_hit);
        hitText = view.findViewById(R.id.tv_hit);
        saveButton = view.findViewById(R.id.btn_save_data);
        saveButton.setOnClickListener(this::onSaveClick);
    }

    @Override
    public void initData() {
        // Requires arguments holding a "bean" entry; without them this line or the log below
        // throws.
        bean = (VoiceRecord) getArguments().getSerializable("bean");
        Logger2.log(TAG, StringUtils2.newBuilder("详情界面数据==").append(bean.toString()).toString());
        RecordDetailPresenter detailPresenter = (RecordDetailPresenter) presenter;
        // Both requests use the record's voiceId and are registered with the presenter's
        // subscriptions; their results arrive through the callbacks, not here.
        detailPresenter.addSubscription(detailPresenter.createApi(ApiService.class).getSoundInfo(bean.getVoiceId()),
                new RecordDetailPresenter.SoundInfoCallback(detailPresenter, detailPresenter.getView()));
        detailPresenter.addSubscription(detailPresenter.createApi(ApiService.class).getScore(bean.getVoiceId()),
                new ScoreCallback(detailPresenter, detailPresenter.getView()));
        scenes = new ArrayList<>();
        // Save is hidden for records already updated (isUpdate 1) or opened with pageType 1 or 2;
        // showRecord repeats this test once the record arrives, using currentRecord's isUpdate.
        if(bean.getIsUpdate() == 1 || bean.getPageType() == 1||bean.getPageType() == 2){
            saveButton.setVisibility(View.GONE);
        }else{
            saveButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return new RecordDetailPresenter();
    }

    public void showMessage(String msg) {
        AppUtils2.showToast(msg);
    }


    /**
     * Name is checked before contact, so only the first missing field gets a toast; age and area
     * are optional. The CustomerInfo built here only fills the confirmation dialog; the actual
     * request is built later by submitRecord when the dialog's save listener fires.
     */
    private void onSaveClick(View view) {
        AppUtils2.hideKeyboard(getActivity());
        boolean canSave = true;
        if (TextUtils.isEmpty(nameEdit.getText().toString())) {
            AppUtils2.showToast("客户姓名不能为空");
            canSave = false;
        }else if (TextUtils.isEmpty(contactEdit.getText().toString())) {
            AppUtils2.showToast("客户联系方式不能为空");
            canSave = false;
        }
        if(!canSave){
            return;
        }
        if(currentRecord != null){
            CustomerInfo info = new CustomerInfo();
            info.setSoundCode(this.currentRecord.getSoundCode());
            info.setDeviceId(this.currentRecord.getDeviceId());
            info.setStartTime(this.currentRecord.getStartTime());
            info.setEndTime(this.currentRecord.getEndTime());
            info.setCustomerName(nameEdit.getText().toString());
            info.setCustomerAge(ageEdit.getText().toString());
            // Sex is kept in two forms: the code "1" or "2" is what gets submitted, and the
            // Chinese label is only shown in the dialog; e.g. a checked switch gives code "2".
            String sex = "1";
            String sexVal = "男";
            if(sexSwitch.isChecked()){
                sex = "2";
                sexVal ="女";
            }
            info.setCustomerSex(sexVal);
            info.setCustomerTel(contactEdit.getText().toString());
            info.setArea(areaText.getText().toString());
            UserInfoDialog dialog = new UserInfoDialog(getContext());
            if(dialog.nameText != null){
                dialog.nameText.setText(info.getCustomerName());
            }
            if(dialog.ageText != null){
                dialog.ageText.setText(info.getCustomerAge());
            }
            if(dialog.sexText != null){
                dialog.sexText.setText(info.getCustomerSex());
            }
            if(dialog.connectText != null){
                dialog.connectText.setText(info.getCustomerTel());
            }
            if(dialog.areaText != null){
                dialog.areaText.setText(info.getArea());
            }
            // sex is reassigned above, so the lambda needs an effectively final copy.
            String finalSex = sex;
            dialog.saveListener = () -> submitRecord(finalSex);
            dialog.show();
        }
    }

    /**
     * Reads currentRecord's ids and times plus the inputs' text at the moment the dialog's save
     * fires, not the CustomerInfo snapshot; it relies on currentRecord being non-null, which
     * onSaveClick ensures before the dialog can exist.
     */
    private void submitRecord(String sex){
        HashMap<String,String> map = new HashMap<>();
        map.put("id", String.valueOf(this.currentRecord.getId()));
        map.put("soundCode",this.currentRecord.getSoundCode());
        map.put("voiceId",this.currentRecord.getVoiceId());
        map.put("salesConsultantid",this.currentRecord.getSalesConsultantid());
        map.put("startTime",this.currentRecord.getStartTime());
        map.put("endTime",this.currentRecord.getEndTime());
        map.put("customerName",nameEdit.getText().toString());
        map.put("customerSex",sex);
        map.put("customerAge",ageEdit.getText().toString());
        map.put("customerTel",contactEdit.getText().toString());
        RecordDetailPresenter detailPresenter = (RecordDetailPresenter) presenter;
        detailPresenter.addSubscription(detailPresenter.createApi(ApiService.class).modifyRecord(map),
                new ModifyCallback(detailPresenter, detailPresenter.getView()));
    }

    /**
     * Parses both times with DateUtils.parseTime; the range shows the full formatted start but
     * only HH:mm:ss of the end, e.g. an end at 10:30:05 gives "<start>-10:30:05". The same
     * editability test is applied three times below: editable only when currentRecord.isUpdate is
     * not 1 and bean.pageType is neither 1 nor 2.
     */
    public void showRecord(VoiceRecord bean) {
        this.currentRecord = bean;
        String start = AppUtils2.formatTimestamp(DateUtils.parseTime(this.currentRecord.getStartTime(),null));
        long end = DateUtils.parseTime(this.currentRecord.getEndTime(),null);
        SimpleDateFormat f = new SimpleDateFormat("HH:mm:ss");
        String endTime = f.format(new Date(end));
        startTimeText.setText(start+"-"+endTime);

        // Duration is end minus start in milliseconds, e.g. 10:00:00 to 10:02:30 passes 150000 to
        // formatDuration.
        long time = DateUtils.parseTime(this.currentRecord.getEndTime(),null)- DateUtils.parseTime(this.currentRecord.getStartTime(),null);
        durationText.setText(DateUtils.formatDuration(time));
        // 0未上传 1已上传
        if (this.currentRecord.getFileUploadStatus() == 0) {
            statusText.setText("未上传");
        }else if (this.currentRecord.getFileUploadStatus() == 1) {
            statusText.setText("已上传");
        }
        Logger2.log(TAG,StringUtils2.newBuilder("详情界面数据==").append(this.currentRecord.toString()).toString());
        if(this.currentRecord.getIsUpdate() != 1 && this.bean.getPageType() != 1&& this.bean.getPageType() != 2){
            nameLabel.setVisibility(View.GONE);
            nameEdit.setVisibility(View.VISIBLE);
            ageLabel.setVisibility(View.GONE);
            ageEdit.setVisibility(View.VISIBLE);
            contactLabel.setVisibility(View.GONE);
            contactEdit.setVisibility(View.VISIBLE);
            saveButton.setVisibility(View.VISIBLE);
        }else {
            nameLabel.setVisibility(View.VISIBLE);
            nameEdit.setVisibility(View.GONE);
            nameLabel.setText(this.currentRecord.getCustomerName());
            ageLabel.setVisibility(View.VISIBLE);
            ageEdit.setVisibility(View.GONE);
            // An empty age leaves the label with whatever text it already had.
            if(!TextUtils.isEmpty(this.currentRecord.getCustomerAge())){
                ageLabel.setText(this.currentRecord.getCustomerAge());
                ageLabel.setVisibility(View.VISIBLE);
            }
            contactLabel.setVisibility(View.VISIBLE);
            contactEdit.setVisibility(View.GONE);
            // A phone value of "0" is treated as no number, so the label keeps its existing text.
            if(!"0".equals(this.currentRecord.getCustomerTel())){
                contactLabel.setText(this.currentRecord.getCustomerTel());
            }
            saveButton.setVisibility(View.GONE);
        }

        //性别 1男，2女 为空男
        if(this.currentRecord.getIsUpdate() != 1 && this.bean.getPageType() != 1 && this.bean.getPageType() != 2){
            sexSwitch.setVisibility(View.VISIBLE);
            sexSetText.setVisibility(View.GONE);
            // Net effect of the two blocks: "男" or "1" unchecks the switch (male), any other
            // non-empty value checks it (female), and an empty value leaves the switch as it was.
            if(!TextUtils.isEmpty(this.currentRecord.getCustomerSex())){
                if ("男".equals(this.currentRecord.getCustomerSex())) {
                    sexSwitch.setChecked(false);
                }else{
                    sexSwitch.setChecked(true);
                }
            }
            if(!TextUtils.isEmpty(this.currentRecord.getCustomerSex())){
                if ("男".equals(this.currentRecord.getCustomerSex())||"1".equals(this.currentRecord.getCustomerSex())) {
                    sexSwitch.setChecked(false);
                }else if("2".equals(this.currentRecord.getCustomerSex())){
                    sexSwitch.setChecked(true);
                }else {
                    sexSwitch.setChecked(true);
                }
            }
        }else{
            sexSwitch.setVisibility(View.GONE);
            sexSetText.setVisibility(View.VISIBLE);
            // Codes "1" and "2" become the male and female labels; any other non-empty value, such
            // as an already written label, is shown as it is.
            if(!TextUtils.isEmpty(this.currentRecord.getCustomerSex())){
                if(this.currentRecord.getCustomerSex().equals("1")){
                    sexSetText.setText("男");
                }else if (this.currentRecord.getCustomerSex().equals("2")){
                    sexSetText.setText("女");
                }else{
                    sexSetText.setText(this.currentRecord.getCustomerSex());
                }

            }else{
                sexSetText.setText("");
            }
        }
        if(this.currentRecord.getIsUpdate() != 1&& this.bean.getPageType() != 1&& this.bean.getPageType() != 2){
            areaSetText.setVisibility(View.GONE);
            areaLayout.setVisibility(View.VISIBLE);
            // The area picker is bound only in editable mode; each tap goes through
            // showSceneDialog.
            areaLayout.setOnClickListener(this::showSceneDialog);
        }else{
            // In read-only mode the picker row is hidden, so the area cannot be changed.
            areaSetText.setVisibility(View.VISIBLE);
            areaLayout.setVisibility(View.GONE);
        }

    }

    /**
     * A null selection is ignored; the chosen label goes into areaText, which onSaveClick copies
     * into the dialog's area field.
     */
    private void setArea(DictData data) {
        if (data != null) {
            areaText.setText(data.getDictLabel());
        }
    }

    /**
     * Opens only when scenes has entries; each tap builds a new dialog, replacing sceneDialog, and
     * copies the scenes in before notifying its adapter.
     */
    private void showSceneDialog(View v) {
        if (scenes.size()>0) {
            sceneDialog = new SelectAreaDialog(getContext());
            sceneDialog.areas.addAll(scenes);
            sceneDialog.adapter.notifyDataSetChanged();
            sceneDialog.listener = (data) -> setArea(data);
            sceneDialog.show();
        } else {
            AppUtils2.showToast("获取场景异常");
        }
    }
}
