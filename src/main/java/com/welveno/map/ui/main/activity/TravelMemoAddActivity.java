/*
 * Screen for writing a new travel memo or editing an existing one, chosen by the page_type extra.
 * initData wires the back and save buttons to TravelMemoSaveListener and attaches a text watcher
 * to the content field. It then reads the memo passed under key_data, sets the page title, and in
 * edit mode pre-fills the title and content fields. pageType and memo are public fields set here,
 * after the listeners have been attached.
 */
package com.welveno.map.ui.main.activity;

import android.widget.ImageView;
import android.widget.TextView;

import app.feedback.NativeRenderTask;
import app.map.listener.TravelMemoSaveListener;
import app.ui.action.ViewModelCreator;

import com.allen.library.shape.ShapeTextView;
import com.welveno.map.databinding.ActivityTravelMemoAddBinding;
import com.welveno.map.net.bean.TravelMemoBean;
import com.welveno.map.ui.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.jsddx.angelmap.R;

import java.io.Serializable;

import ext.BuildersKt;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

public final class TravelMemoAddActivity extends BaseActivity<ActivityTravelMemoAddBinding> {

    public static final int DEFAULT_PAGE_TYPE;

    /**
     * 页面类型
     * 0：新增
     * 1：编辑
     */
    public int pageType;

    /**
     * 备忘录实体
     */
    public TravelMemoBean memo;

    public final Lazy viewModelLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelCreator(this, 6));

    static {
        DEFAULT_PAGE_TYPE = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_travel_memo_add;
    }

    @Override
    public final void initView() {

    }

    @Override
    public final void initData() {
        // 状态栏
        ImmersionBar statusBarConfig = ImmersionBar.with(this);
        statusBarConfig.statusBarDarkFont(true);
        statusBarConfig.init();

        // 获取控件
        ImageView backButton = getDataBinding().includeTitleBar.ivBack;

        // 设置返回按钮
        BuildersKt.setOnClick(backButton, new TravelMemoSaveListener(this, 0));

        // 录入监听
        TextView etInput = getDataBinding().etMemoContent;
        etInput.addTextChangedListener(new NativeRenderTask(getDataBinding(), 1));

        // 保存
        ShapeTextView saveButton = getDataBinding().tvMemoSave;
        BuildersKt.setOnClick(saveButton, new TravelMemoSaveListener(this, 1));

        // 页面类型
        pageType = getIntent().getIntExtra("page_type", 0);
        Serializable serializableExtra = getIntent().getSerializableExtra("key_data");
        // Anything that is not a TravelMemoBean, including a missing extra, leaves memo null.
        memo = serializableExtra instanceof TravelMemoBean ? (TravelMemoBean) serializableExtra : null;

        // UI
        ActivityTravelMemoAddBinding binding = getDataBinding();

        // 通过 includeTitleBar 访问 titleTxt
        TextView titleTxt = binding.includeTitleBar.titleTxt;
        // Any value other than 0 gets the edit title, but only 1 pre-fills the fields below.
        titleTxt.setText(pageType == 0 ? "新增备忘录" : "编辑备忘录");

        // A null memo, or null title or content, gives empty text rather than the word null.
        if (pageType == 1) {
            // 标题
            String title = memo != null ? memo.getTitle() : "";
            if (title == null) title = "";
            binding.etMemoTitle.setText(title);

            // 内容
            String content = memo != null ? memo.getContent() : "";
            if (content == null) content = "";
            binding.etMemoContent.setText(content);

        }
    }
}
