package com.welveno.map.ui.mine;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.inputmethodservice.Keyboard;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.LazyKt;

import com.allen.library.shape.ShapeTextView;
import app.map.SavedCars;
import kotlin.jvm.internal.Intrinsics;
import com.welveno.map.databinding.ActivityCarAddBinding;
import com.welveno.map.ui.BaseActivity;
import com.welveno.map.ui.adapter.CarPowerAdapter;
import com.welveno.map.utils.CarBean;
import com.gyf.immersionbar.ImmersionBar;
import com.jsddx.angelmap.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

import watchers.FieldTextWatcher;

import app.utils.BuildersKt;

import app.listener.CarAddClickListener;
import app.listener.CarPowerAdapterFactory;

import kotlin.collections.ArraysKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;

import java.util.Iterator;

import kotlin.ranges.RangesKt;

import kotlin.text.StringsKt;

import kotlin.Lazy;

import keyboard.CarNumberKeyboardView;
import keyboard.KeyboardActionListener;
import keyboard.KeyboardFocusListener;
import keyboard.KeyboardKeyListener;
import keyboard.KeyboardTouchListener;

import org.koin.core.component.KoinComponent;

/**
 * Add-or-edit screen for a car. A non-blank carId switches it to edit mode, which prefills the
 * fields from the stored car with that id.
 */
public final class CarAddActivity extends BaseActivity<ActivityCarAddBinding> implements KoinComponent {
    public static final int DEFAULT_INDEX = 0;
    public final Lazy powerAdapter = LazyKt.lazy(CarPowerAdapterFactory.INSTANCE);
    public String carId = "";

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_car_add;
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void initData() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(this.getDataBinding().rlTop);
        immersionBar.init();
        // With no "id" extra, String.valueOf turns null into the text "null", so carId is never
        // blank after this line.
        this.carId = String.valueOf(this.getIntent().getStringExtra("id"));
        ActivityCarAddBinding binding = this.getDataBinding();
        ImageView ivBack = binding.ivBack;
        BuildersKt.setDebouncedClick(ivBack, new CarAddClickListener(this, 0));
        // Three columns, so the five power types fill two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        RecyclerView recyclerView = binding.recyclerPower;
        recyclerView.setLayoutManager(gridLayoutManager);
        Lazy lazy = this.powerAdapter;
        recyclerView.setAdapter((CarPowerAdapter) lazy.getValue());
        ShapeTextView btnDelete = binding.btnDelete;
        BuildersKt.setDebouncedClick(btnDelete, new CarAddClickListener(this, 1));
        ShapeTextView btnConfirm = binding.btnConfirm;
        BuildersKt.setDebouncedClick(btnConfirm, new CarAddClickListener(this, 2));
        EditText etNumber = binding.mustInputEt;
        Context context = etNumber.getContext();
        CarNumberKeyboardView keyboardView = new CarNumberKeyboardView(context, null);
        keyboardView.provinceKeyboard = new Keyboard(context, R.xml.keyboard_car_number_provinces);
        keyboardView.letterKeyboard = new Keyboard(context, R.xml.keyboard_car_number_letters);
        // The keyboard always opens on the province layout. The letter layout is only kept in the
        // field here.
        keyboardView.setKeyboard(keyboardView.provinceKeyboard);
        keyboardView.setPreviewEnabled(false);
        // Display metrics are filled only when the field's context is an Activity; otherwise this
        // code leaves them unset.
        if (context instanceof Activity) {
            WindowManager windowManager = ((Activity) context).getWindowManager();
            keyboardView.displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(keyboardView.displayMetrics);
        }
        keyboardView.setOnKeyboardActionListener(new KeyboardActionListener(etNumber, etNumber, keyboardView));
        etNumber.setOnTouchListener(new KeyboardTouchListener(etNumber));
        etNumber.setOnFocusChangeListener(new KeyboardFocusListener(etNumber, keyboardView));
        etNumber.setOnKeyListener(new KeyboardKeyListener(etNumber));
        // Two watchers run on every change, in the order they were added: the keyboard one first,
        // then this screen's.
        etNumber.addTextChangedListener(new FieldTextWatcher(keyboardView, 3));
        etNumber.addTextChangedListener(new FieldTextWatcher(this, 2));
        QMUIRoundButton tvEtc = binding.tvEtc;
        BuildersKt.setDebouncedClick(tvEtc, new CarAddClickListener(this, 3));
        QMUIRoundButton tvNoEtc = binding.tvNoEtc;
        BuildersKt.setDebouncedClick(tvNoEtc, new CarAddClickListener(this, 4));
        ((CarPowerAdapter) lazy.getValue()).setList(ArraysKt.asList(new String[]{"汽油", "柴油", "油电混合", "纯电动", "插混/增程"}));
        this.getDataBinding().tvEtc.setSelected(true);
        this.getDataBinding().tvNoEtc.setSelected(false);
        // Edit mode prefills from the first stored car whose id matches. If none matches, the
        // fields keep their defaults and the delete button is not made visible.
        if (!StringsKt.isBlank(this.carId)) {
            Iterator iterator = SavedCars.load().iterator();

            Object object = null;
            while (iterator.hasNext()) {
                Object obj = iterator.next();
                if (Intrinsics.areEqual(((CarBean) obj).getId(), this.carId)) {
                    object = obj;
                    break;
                }
            }

            CarBean carBean = (CarBean) object;
            if (carBean != null) {
                this.getDataBinding().tvEtc.setSelected(carBean.getEtc());
                this.getDataBinding().tvNoEtc.setSelected(!carBean.getEtc());
                CarPowerAdapter adapter = (CarPowerAdapter) lazy.getValue();
                String power = carBean.getPower();
                // This list must match the one loaded into the adapter above, in the same order,
                // because the index selects the adapter row. A power missing from the list gives
                // -1.
                int indexOf = ArraysKt.asList(new String[]{"汽油", "柴油", "油电混合", "纯电动", "插混/增程"}).indexOf(power);
                int previous = adapter.selectedPosition;
                // Refresh both rows only on a change, so the old row loses its highlight and the
                // new one gains it.
                if (previous != indexOf) {
                    adapter.selectedPosition = indexOf;
                    adapter.notifyItemChanged(previous);
                    adapter.notifyItemChanged(indexOf);
                }
                View btnDelete2 = this.getDataBinding().btnDelete;
                // Delete is shown only when an existing car was found.
                btnDelete2.setVisibility(View.VISIBLE);
                this.getDataBinding().mustInputEt.setText(carBean.getNumber());
            }
        }
    }

    /**
     * Maps slot 0 to 7 onto the eight character boxes. Any other index falls back to slot 0.
     */
    public final QMUIRoundButton getInputView(final int i) {
        QMUIRoundButton qMUIRoundButton;
        switch (i) {
            case 0: {
                qMUIRoundButton = this.getDataBinding().tvInput0;
                break;
            }
            case 1: {
                qMUIRoundButton = this.getDataBinding().tvInput1;
                break;
            }
            case 2: {
                qMUIRoundButton = this.getDataBinding().tvInput2;
                break;
            }
            case 3: {
                qMUIRoundButton = this.getDataBinding().tvInput3;
                break;
            }
            case 4: {
                qMUIRoundButton = this.getDataBinding().tvInput4;
                break;
            }
            case 5: {
                qMUIRoundButton = this.getDataBinding().tvInput5;
                break;
            }
            case 6: {
                qMUIRoundButton = this.getDataBinding().tvInput6;
                break;
            }
            case 7: {
                qMUIRoundButton = this.getDataBinding().tvInput7;
                break;
            }
            default: {
                qMUIRoundButton = this.getDataBinding().tvInput0;
            }
        }
        return qMUIRoundButton;
    }

    public final void showPlateNumber(final String plateStr) {
        // Clear all eight highlights, then highlight the next slot to fill. The cap at 7 keeps a
        // full plate on the last box, e.g. length 3 highlights slot 3 and length 8 highlights slot
        // 7.
        for (int i = 0; i < 8; i++) {
            this.getInputView(i).setSelected(false);
        }
        this.getInputView(RangesKt.coerceAtMost(plateStr.length(), 7)).setSelected(true);
        // Pad to eight slots with '!' placeholders for empty positions
        CharSequence padded;
        // Eight or more characters are used as they are, with no padding.
        if (plateStr.length() >= 8) {
            padded = plateStr.subSequence(0, plateStr.length());
        } else {
            StringBuilder builder = new StringBuilder(8);
            builder.append((CharSequence) plateStr);
            // Adds one '!' per missing slot, e.g. a 5-character plate gets three, giving eight in
            // total.
            IntIterator stepIterator = IntProgression.Companion.fromClosedRange(1, 8 - plateStr.length(), 1).iterator();
            while (stepIterator.hasNext()) {
                stepIterator.nextInt();
                builder.append('!');
            }
            padded = builder;
        }
        String paddedNumber = padded.toString();
        ActivityCarAddBinding binding = this.getDataBinding();
        int index = 0;
        for (char ch : paddedNumber.toCharArray()) {
            int index1 = index++;
            // Slots 0 to 6 show the character, or nothing for a placeholder. Because '!' marks an
            // empty slot, it can never appear as a plate character.
            if (index1 != 7) {
                QMUIRoundButton inputText = this.getInputView(index1);
                String text;
                if (ch == '!') {
                    text = "";
                } else {
                    text = String.valueOf(ch);
                }
                inputText.setText((CharSequence) text);
                continue;
            }

            // The eighth slot uses a 10sp regular typeface while empty and a 16sp bold one once
            // filled.
            boolean isLimitInput = ch == '!';
            QMUIRoundButton inputText1 = this.getInputView(index1);
            String text1;
            if (ch == '!') {
                text1 = "";
            } else {
                text1 = String.valueOf(ch);
            }
            inputText1.setText((CharSequence) text1);
            inputText1.setTextSize(isLimitInput ? 10.0f : 16.0f);
            inputText1.setTypeface(isLimitInput ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD);
        }
    }
}
