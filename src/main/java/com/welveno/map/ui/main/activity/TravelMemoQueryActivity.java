/*
 * Read-only view of one travel memo passed under key_data. initData sets the fixed title 查看备忘录,
 * wires the back button to DispatchLambda, and copies the memo's title and content into text
 * views.
 */
package com.welveno.map.ui.main.activity;

import android.widget.ImageView;

import app.callbacks.DispatchLambda;

import com.welveno.map.databinding.ActivityTravelMemoQueryBinding;
import com.welveno.map.databinding.IncludeTitleBarBlackBinding;
import com.welveno.map.net.bean.TravelMemoBean;
import com.welveno.map.ui.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.jsddx.angelmap.R;

import java.io.Serializable;

import ext.BuildersKt;

public final class TravelMemoQueryActivity extends BaseActivity<ActivityTravelMemoQueryBinding> {

    public static final int DEFAULT_PAGE_TYPE;

    static {
        DEFAULT_PAGE_TYPE = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_travel_memo_query;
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

        // 获取页面数据
        Serializable serializableExtra = getIntent().getSerializableExtra("key_data");
        // A missing or wrongly typed extra yields null, and the fields below then show empty text.
        TravelMemoBean memo = serializableExtra instanceof TravelMemoBean ? (TravelMemoBean) serializableExtra : null;

        ActivityTravelMemoQueryBinding binding = getDataBinding();

        // 使用 ViewBinding 获取 including 布局的绑定对象
        IncludeTitleBarBlackBinding titleBarBinding = binding.includeTitleBar;

// 设置标题
        titleBarBinding.titleTxt.setText("查看备忘录");

// 设置返回按钮
        ImageView back = titleBarBinding.ivBack;
        BuildersKt.setOnClick(back, new DispatchLambda(this, 14));

        // 标题
        String title = memo != null ? memo.getTitle() : "";
        // A memo whose title or content is null also shows empty text instead of the word null.
        if (title == null) title = "";
        binding.tvMemoTitle.setText(title);

        // 内容
        String content = memo != null ? memo.getContent() : "";
        if (content == null) content = "";
        binding.tvMemoContent.setText(content);
    }
}
