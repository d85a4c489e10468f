/*
 * A form row widget that shows a label, an optional star, an editable text field, a right-hand
 * check box and a lazily inflated extra check box. Construction inflates the row layout, finds the
 * child views and then applies XML attributes to them. The mEditable flag is shared by setEditable
 * and the ActionMode callback methods, and it decides whether text selection menus are allowed.
 * When mChildClickable is false, the row takes every touch event away from its children. The extra
 * check box exists only if the ly_formitem_showExtraContent attribute was set, so the
 * extra-related methods depend on that.
 */
package com.eltario.nissan.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.eltario.nissan.common.R;

/**
 * 表单控件
 */
public class FormItemEditable extends LinearLayout implements ActionMode.Callback {

    /**
     * Callback with no arguments for a click on the whole item.
     */
    public interface ItemClickListener {
        void onItemClick();
    }

    /**
     * The content field; EditTextClear adds the setCleanable and setEditable calls used below.
     */
    private EditTextClear et_content;
    private TextView tv_label, tv_label_star;

    private Context mContext;
    /**
     * cb_extra stays null until inflateExtra replaces the ViewStub, so every use of it depends on
     * that call.
     */
    private CheckBox cb_right, cb_extra;

    private boolean mEditable = true;
    private boolean mCleanable = true;
    private boolean mChildClickable = true;

    public FormItemEditable(Context context) {
        this(context, null);
    }

    public FormItemEditable(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The defStyleAttr argument is not forwarded; the superclass always gets R.attr.ly_formStyle
     * as the default style attribute.
     */
    public FormItemEditable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, R.attr.ly_formStyle);
        this.mContext = context;
        initView(context, attrs);
    }

    /**
     * The children must be looked up before applyStyle runs, because applyStyle writes to them
     * directly; cb_extra is not looked up here because it lives inside a ViewStub.
     */
    private void initView(Context context, AttributeSet attrs) {
        inflate(context, R.layout.v_form_item, this);
        tv_label = findViewById(R.id.tv_label);
        tv_label_star = findViewById(R.id.tv_label_star);
        et_content = findViewById(R.id.et_content);
        cb_right = findViewById(R.id.cb_right);
        applyStyle(context, attrs);
    }

    /**
     * Returning true when child clicks are disabled makes this layout take the whole touch stream,
     * so the field and check boxes receive no touches.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !mChildClickable;
    }

    public void setChildClickable(boolean b) {
        this.mChildClickable = b;
    }

    public EditTextClear getEditText() {
        return et_content;
    }

    /**
     * With null attrs, as in the one-argument constructor, nothing here runs, so the children keep
     * their layout defaults and setEditable and setCleanable are never called.
     */
    private void applyStyle(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        // The TypedArray must stay open until initExtra has read from it, which is why recycle is
        // the last step.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LyFormItemEditable);
        //控件左侧图标
        Drawable drawableLeft = a.getDrawable(R.styleable.LyFormItemEditable_ly_leftIcon);
        // Compound drawables set with setCompoundDrawables need explicit bounds; this uses the
        // drawable's minimum size.
        if (null != drawableLeft){
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        }
        //左侧图标
        tv_label.setCompoundDrawables(drawableLeft, null, null, null);
        //左侧文字
        String label = a.getString(R.styleable.LyFormItemEditable_ly_leftText);
        tv_label.setText(label);
        //左侧文字颜色
        int labelTextColor = a.getColor(R.styleable.LyFormItemEditable_ly_leftFontColor,
                ContextCompat.getColor(context, R.color.text_color));
        tv_label.setTextColor(labelTextColor);
        //左侧文字最小宽度
        int labelMinWidth = a.getDimensionPixelSize(R.styleable.LyFormItemEditable_ly_leftMinWidth, 0);
        tv_label.setMinimumWidth(labelMinWidth);
        //详细内容提示
        String contentHint = a.getString(R.styleable.LyFormItemEditable_ly_detailHint);
        et_content.setHint(contentHint);
        //详细内容最小行数
        int contentMinLines = a.getInteger(R.styleable.LyFormItemEditable_ly_detailMinLines, 1);
        et_content.setMinLines(contentMinLines);
        //详细内容最大长度
        int contentMaxLength = a.getInteger(R.styleable.LyFormItemEditable_ly_detailMaxLength, 0);
        // The default of 0 means no limit; for example, a value of 20 installs a single
        // LengthFilter that stops input at 20 characters.
        if (contentMaxLength > 0) {
            InputFilter[] filters = new InputFilter[]{
                    new InputFilter.LengthFilter(contentMaxLength)
            };
            et_content.setFilters(filters);
        }
        //详细内容
        String content = a.getString(R.styleable.LyFormItemEditable_ly_detail);
        et_content.setText(content);
        //详细内容位置
        int contentPosition = a.getInteger(R.styleable.LyFormItemEditable_ly_detailPosition, 0);
        // Only 0 gives start alignment, and every other value gives right alignment; both are
        // vertically centred.
        et_content.setGravity(contentPosition == 0 ? Gravity.START | Gravity.CENTER_VERTICAL : Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        //子控件是否消费点击事件
        mChildClickable = a.getBoolean(R.styleable.LyFormItemEditable_ly_childClickable, mChildClickable);
        //是否可清除
        mCleanable = a.getBoolean(R.styleable.LyFormItemEditable_ly_cleanable, mCleanable);
        // This order matters: setEditable(true) below calls setCleanable(true) again, so a false
        // ly_cleanable stays in effect only when the item is not editable.
        setCleanable(mCleanable);
        //是否可编辑
        mEditable = a.getBoolean(R.styleable.LyFormItemEditable_ly_editable, mEditable);
        setEditable(mEditable);
        //详细内容 文字颜色
        int contentTextColor = a.getColor(R.styleable.LyFormItemEditable_ly_detailFontColor,
                ContextCompat.getColor(context, R.color.text_normal));
        et_content.setTextColor(contentTextColor);
        // 内容输入类型
        int iType = a.getInt(R.styleable.LyFormItemEditable_android_inputType, InputType.TYPE_CLASS_TEXT);
        // Set after setEditable, so the XML input type wins over any input type the field sets
        // when its editability changes.
        et_content.setInputType(iType);
        //右侧文本内容
        String rightText = a.getString(R.styleable.LyFormItemEditable_ly_formitem_rightText);
        cb_right.setText(rightText);
        //右侧图标
        setRightIcon(a.getDrawable(R.styleable.LyFormItemEditable_ly_formitem_rightIcon));
        //是否显示辅助内容
        boolean showExtraContent = a.getBoolean(R.styleable.LyFormItemEditable_ly_formitem_showExtraContent, false);
        // The extra view is inflated only on request, so the stub stays uninflated for rows that
        // do not ask for it.
        if (showExtraContent) {
            initExtra(a);
        }
        //Label是否标注星号
        boolean showStar = a.getBoolean(R.styleable.LyFormItemEditable_ly_formitem_showStar,false);
        // Only a true value changes anything; otherwise the star keeps the visibility given in the
        // layout.
        if (showStar) {
            tv_label_star.setVisibility(VISIBLE);
        }
        a.recycle();
    }


    /**
     * 初始化辅助信息布局
     */
    private void initExtra(TypedArray a) {
        //填充辅助信息控件
        inflateExtra();
        //辅助信息图标
        setExtraIcon(a.getDrawable(R.styleable.LyFormItemEditable_ly_formitem_extraContentIcon));
        //辅助信息提示
        String extraHint = a.getString(R.styleable.LyFormItemEditable_ly_formitem_extraContentHint);
        cb_extra.setHint(extraHint);
        //辅助信息内容
        String extraText = a.getString(R.styleable.LyFormItemEditable_ly_formitem_extraContentText);
        cb_extra.setText(extraText);
    }

    public void setContentExtra() {
    }

    /**
     * 设置标题星号标注是否显示
     */
    public void setShowStar(boolean setStar) {
        if (setStar) {
            tv_label_star.setVisibility(VISIBLE);
        } else {
            tv_label_star.setVisibility(GONE);
        }
    }

    /**
     * 设置Item选中状态
     *
     * @param check false or true
     */
    public void setChecked(boolean check) {
        cb_right.setChecked(check);
    }

    /**
     * Item的选中状态
     */
    public boolean isChecked() {
        return cb_right.isChecked();
    }

    /**
     * 设置标题 of res
     *
     * @param res res
     */
    public void setLabel(Integer res) {
        tv_label.setText(res);
    }

    /**
     * 设置标题
     *
     * @param title title
     */
    public void setLabel(String title) {
        tv_label.setText(title);
    }

    /**
     * 设置右侧具体内容 of res
     *
     * @param res res
     */
    public void setContent(Integer res) {
        et_content.setText(res);
    }

    /**
     * 设置右侧具体内容
     *
     * @param content content
     */
    public void setContent(String content) {
        et_content.setText(content);
    }

    /**
     * 获取右侧具体内容
     *
     * @return String
     */
    public String getContent() {
        // Returns the current text, including the text set from ly_detail at inflation.
        return et_content.getText().toString();
    }

    public String getLabel() {
        return tv_label.getText().toString();
    }

    /**
     * 设置内容是否可编辑
     *
     * @param enable Boolean
     */
    public void setContentEditable(boolean enable) {
        // This changes only the enabled state, unlike setEditable, which also changes focus, the
        // clear button and the selection menu.
        et_content.setEnabled(enable);
    }

    /**
     * 添加editText内容监听器
     *
     * @param textWatcher textWatcher
     */
    public void addTextChangedListener(TextWatcher textWatcher) {
        et_content.addTextChangedListener(textWatcher);
    }

    /**
     * Only the content field's focus is cleared; super.clearFocus is not called for this layout.
     */
    @Override
    public void clearFocus() {
        et_content.clearFocus();
    }

    public void setRightIcon(Drawable drawable) {
        if (null != drawable) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        cb_right.setCompoundDrawables(null, null, drawable, null);
    }

    public void setRightIcon(int resource) {
        setRightIcon(ContextCompat.getDrawable(mContext, resource));
    }

    /**
     * cb_extra is non-null only after ly_formitem_showExtraContent triggered inflation; otherwise
     * this call dereferences null.
     */
    public void setExtraIcon(Drawable drawable) {
        if (null != drawable) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        cb_extra.setCompoundDrawables(null, null, drawable, null);
    }


    public void setExtraIcon(int resource) {
        setExtraIcon(ContextCompat.getDrawable(mContext, resource));
    }

    public void setRightText(int res) {
        cb_right.setText(res);
    }

    public void setRightText(String text) {
        cb_right.setText(text);
    }

    /**
     * 填充辅助信息控件（仅首次）
     */
    private void inflateExtra() {
        // The null check prevents a second inflate call, because ViewStub removes itself from the
        // hierarchy after its first inflation.
        if (null == cb_extra) {
            //填充辅助信息控件
            View v_et_extra = findViewById(R.id.v_extra_content);
            cb_extra = ((ViewStub) v_et_extra).inflate().findViewById(R.id.cb_extra);
        }
    }

    public String getContentExtra() {
        // When the extra view was never inflated, this returns an empty string rather than null.
        if (null == cb_extra) {
            return "";
        }
        return cb_extra.getText().toString();
    }

    public EditText getContentView() {
        return et_content;
    }

    public void setExtraClickListener(OnClickListener listener) {
        // The listener is silently dropped if the extra view does not exist yet.
        if (null == cb_extra) {
            return;
        }
        cb_extra.setOnClickListener(listener);
    }

    public void setRightClickListener(OnClickListener listener) {
        if (null == cb_right) {
            return;
        }
        cb_right.setOnClickListener(listener);
    }

    /**
     * 设置是否可编辑
     * @param editable Boolean
     */
    public void setEditable(boolean editable) {
        this.mEditable = editable;
        et_content.setEnabled(this.mEditable);
        et_content.setFocusableInTouchMode(this.mEditable);
        et_content.setEditable(editable);
        if (mEditable){
            setCleanable(true);
        }else{
            et_content.setLongClickable(false);
            et_content.setCustomSelectionActionModeCallback(this);
        }
    }

    /**
     * 是否启用清除按钮
     * @param enable Boolean
     */
    public void setCleanable(boolean enable){
        this.mCleanable = enable;
        et_content.setCleanable(mCleanable);
    }


    /**
     * Each callback reads mEditable when it is invoked, so the answer follows later setEditable
     * calls; returning false from onCreateActionMode cancels the selection menu.
     */
    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return mEditable;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return mEditable;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return mEditable;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {

    }

    /**
     * 设置左侧标题内容
     * @param content 标题内容
     */
    public void setLeftText(String content){
        tv_label.setText(content);
    }

    /**
     * 获取左侧标题内容
     * @return 标题内容
     */
    public String getLeftText(){
        return tv_label.getText().toString();
    }

    /**
     * 设置左侧文字颜色
     * @param color 颜色值
     */
    public void setLeftTextColor(int color){
        tv_label.setTextColor(color);
    }

}
