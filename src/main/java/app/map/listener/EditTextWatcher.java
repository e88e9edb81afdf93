/*
 * One TextWatcher serves four screens, and mode picks the behaviour. It converts a unit value into
 * a result field, runs a place search as the user types on two search screens, or updates a
 * character counter and the submit button colour on the feedback form. The search modes act only
 * in onTextChanged, and the other two act only in afterTextChanged. target and binding are cast
 * according to mode, so the constructor arguments must match the mode given.
 */
package app.map.listener;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.allen.library.shape.ShapeTextView;
import com.amap.api.services.poisearch.PoiSearchV2;
import kotlin.jvm.internal.Intrinsics;
import com.welveno.map.databinding.ActivityCalculationBinding;
import com.welveno.map.databinding.ActivityFeedbackBinding;
import com.welveno.map.databinding.ActivityLocationSearchBinding;
import com.welveno.map.databinding.ActivitySearchBinding;
import com.welveno.map.ui.BaseActivity;
import com.welveno.map.ui.main.activity.CalculationActivity;
import com.welveno.map.ui.main.activity.LocationSearchActivity;
import com.welveno.map.ui.main.activity.SearchActivity;
import com.welveno.map.ui.mine.FeedbackActivity;
import kotlin.text.StringsKt;
import app.ui.action.AppLocation;
import com.allen.library.helper.ShapeBuilder;

import java.util.Arrays;

public final class EditTextWatcher implements TextWatcher {
    // 0: unit calculation, 1: location search, 2: place search, any other value: feedback form
    public final int mode;
    /**
     * Mode 0: CalculationActivity; 1: LocationSearchActivity; 2: SearchActivity; feedback mode:
     * the ActivityFeedbackBinding, the reverse of the other modes.
     */
    public final Object target;
    /**
     * The binding of the screen named in target, except in feedback mode, where it holds the
     * FeedbackActivity.
     */
    public final Object binding;

    public EditTextWatcher(int mode, Object target, Object binding) {
        this.mode = mode;
        this.target = target;
        this.binding = binding;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int mode = this.mode;
        // Set fresh on each call, and set to 0 below when the feedback content is empty.
        int enabled = 1;
        Object viewBinding = this.binding;
        Object target = this.target;
        switch (mode) {
            case 0:
                if (editable != null) {
                    // The whole field is read each time, so pasting or deleting is handled the
                    // same way as typing.
                    String input = editable.toString();
                    String calculationType = ((CalculationActivity) target).calculationType;
                    // A string switch on the calculation type: the hash narrows the case and
                    // equals confirms it. Any other type leaves the result field untouched.
                    int hashCode = calculationType.hashCode();
                    if (hashCode != 1112687731) {
                        if (hashCode != 1123244316) {
                            if (hashCode == 1185338370 && calculationType.equals("面积换算")) {
                                // toFloatOrNull yields null for empty or non-numeric input, and
                                // null clears the result field.
                                Float value = StringsKt.toFloatOrNull(input);
                                if (value != null) {
                                    Object[] args = new Object[1];
                                    // Area: the input times 10000, printed with no decimals, e.g.
                                    // 2.5 gives "25000 cm²".
                                    float converted = value * 10000.0F;
                                    TextView resultView = ((ActivityCalculationBinding) viewBinding).edit2;
                                    args[0] = converted;
                                    String text = String.format("%.0f cm²", Arrays.copyOf(args, 1));
                                    Intrinsics.checkNotNullExpressionValue(text, "format(...)");
                                    resultView.setText(text);
                                } else {
                                    ((ActivityCalculationBinding) viewBinding).edit2.setText("");
                                }
                            }
                        } else if (calculationType.equals("速度换算")) {
                            Float value = StringsKt.toFloatOrNull(input);
                            if (value != null) {
                                Object[] args = new Object[1];
                                // Speed: the input times 3.6, printed with one decimal, e.g. 10
                                // gives "36.0 km/h".
                                float converted = value * 3.6F;
                                TextView resultView = ((ActivityCalculationBinding) viewBinding).edit2;
                                args[0] = converted;
                                String text = String.format("%.1f km/h", Arrays.copyOf(args, 1));
                                Intrinsics.checkNotNullExpressionValue(text, "format(...)");
                                resultView.setText(text);
                            } else {
                                ((ActivityCalculationBinding) viewBinding).edit2.setText("");
                            }
                        }
                    } else if (calculationType.equals("距离换算")) {
                        Float value = StringsKt.toFloatOrNull(input);
                        if (value != null) {
                            Object[] args = new Object[1];
                            // Distance: the input divided by 1000, printed with three decimals,
                            // e.g. 1500 gives "1.500 km". Formatting uses the default locale, so
                            // the decimal separator may differ.
                            float converted = value / 1000.0F;
                            TextView resultView = ((ActivityCalculationBinding) viewBinding).edit2;
                            args[0] = converted;
                            String text = String.format("%.3f km", Arrays.copyOf(args, 1));
                            Intrinsics.checkNotNullExpressionValue(text, "format(...)");
                            resultView.setText(text);
                        } else {
                            ((ActivityCalculationBinding) viewBinding).edit2.setText("");
                        }
                    }
                }
                return;
            case 1:
            case 2:
                // The search modes do all their work in onTextChanged.
                break;
            default:
                // The counter shows the edited length over 200, e.g. 57 characters gives "57/200".
                if (editable != null) {
                    ((ActivityFeedbackBinding) target).tvSize.setText(editable.length() + "/200");
                    BaseActivity activity = (FeedbackActivity) viewBinding;
                    int defaultIndex = FeedbackActivity.DEFAULT_INDEX;
                    // The button state is read from the content field of the activity's own
                    // binding, not from editable.
                    if (String.valueOf(((ActivityFeedbackBinding) activity.getDataBinding()).etContent.getText()).length() <= 0) {
                        enabled = 0;
                    }
                    ShapeTextView submitButton = ((ActivityFeedbackBinding) activity.getDataBinding()).btCommit;
                    ShapeBuilder shapeBuilder = submitButton.getShapeBuilder();
                    if (shapeBuilder != null) {
                        // Only the fill colour changes: opaque blue when there is content, the
                        // same blue with alpha 0x4D when empty. A missing shape builder skips the
                        // update.
                        shapeBuilder.solidColor = Color.parseColor(enabled != 0 ? "#006FFE" : "#4D006FFE");
                        shapeBuilder.applyTo(submitButton);
                    }
                }
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        int mode = this.mode;
        Object viewBinding = this.binding;
        Object target = this.target;
        switch (mode) {
            // Unit conversion has no work here; it runs after the text has changed.
            case 0:
                return;
            case 1:
                LocationSearchActivity activity = (LocationSearchActivity) target;
                // The trimmed text is stored on the activity before the emptiness test, so
                // searchWord always matches the field, even when empty.
                if (!TextUtils.isEmpty(activity.searchWord = StringsKt.trim(String.valueOf(s)).toString())) {
                    String keyword = activity.searchWord;
                    // Each non-empty change starts a new search for the keyword within the current
                    // city code: first page, 10 results, run asynchronously.
                    PoiSearchV2.Query query = new PoiSearchV2.Query(keyword, "", AppLocation.getInstance().cityCode);
                    query.setPageSize(10);
                    query.setPageNum(0);
                    PoiSearchV2 search = new PoiSearchV2(activity, query);
                    search.setOnPoiSearchListener(activity);
                    // The search object is not kept, so results reach the activity only through
                    // its listener callback.
                    search.searchPOIAsyn();
                    ActivityLocationSearchBinding binding = (ActivityLocationSearchBinding) viewBinding;
                    View recyclerViewHistory = binding.recyclerViewHistory;
                    Intrinsics.checkNotNullExpressionValue(recyclerViewHistory, "recyclerViewHistory");
                    // While searching, the history list and its header are hidden, and the result
                    // list and clear icon are shown; the empty branch does the reverse.
                    recyclerViewHistory.setVisibility(View.GONE);
                    View llHistory = binding.llHistory;
                    Intrinsics.checkNotNullExpressionValue(llHistory, "llHistory");
                    llHistory.setVisibility(View.GONE);
                    View recyclerView = binding.recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                    recyclerView.setVisibility(View.VISIBLE);
                    View ivClear = binding.ivClear;
                    Intrinsics.checkNotNullExpressionValue(ivClear, "ivClear");
                    ivClear.setVisibility(View.VISIBLE);
                } else {
                    ActivityLocationSearchBinding binding = (ActivityLocationSearchBinding) viewBinding;
                    View ivClear = binding.ivClear;
                    Intrinsics.checkNotNullExpressionValue(ivClear, "ivClear");
                    ivClear.setVisibility(View.GONE);
                    View recyclerViewHistory = binding.recyclerViewHistory;
                    Intrinsics.checkNotNullExpressionValue(recyclerViewHistory, "recyclerViewHistory");
                    recyclerViewHistory.setVisibility(View.VISIBLE);
                    View llHistory = binding.llHistory;
                    Intrinsics.checkNotNullExpressionValue(llHistory, "llHistory");
                    llHistory.setVisibility(View.VISIBLE);
                    View recyclerView = binding.recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                    recyclerView.setVisibility(View.GONE);
                }
                ((ActivityLocationSearchBinding) viewBinding).llContent.setVisibility(!activity.historyList.isEmpty() || !activity.otherHistoryList.isEmpty() ? View.VISIBLE : View.GONE);
                return;
            case 2:
                SearchActivity activity2 = (SearchActivity) target;
                // Same trim-and-store step as the location search, on SearchActivity.
                if (!TextUtils.isEmpty(activity2.searchWord = StringsKt.trim(String.valueOf(s)).toString())) {
                    View ivClear2 = ((ActivitySearchBinding) viewBinding).ivClear;
                    Intrinsics.checkNotNullExpressionValue(ivClear2, "ivClear");
                    ivClear2.setVisibility(View.VISIBLE);
                    String keyword2 = activity2.searchWord;
                    // Logs the city code under the tag "zl" on every search.
                    Log.d("zl", "code = " + AppLocation.getInstance().cityCode);
                    PoiSearchV2.Query query2 = new PoiSearchV2.Query(keyword2, "", AppLocation.getInstance().cityCode);
                    query2.setPageSize(10);
                    query2.setPageNum(0);
                    PoiSearchV2 search2 = new PoiSearchV2(activity2, query2);
                    search2.setOnPoiSearchListener(activity2);
                    search2.searchPOIAsyn();
                } else {
                    View ivClear3 = ((ActivitySearchBinding) viewBinding).ivClear;
                    Intrinsics.checkNotNullExpressionValue(ivClear3, "ivClear");
                    ivClear3.setVisibility(View.GONE);
                    // The empty state resets the layouts through the activity's own data binding
                    // rather than the passed one: history shown, results and the empty view
                    // hidden.
                    ActivitySearchBinding binding2 = (ActivitySearchBinding) activity2.getDataBinding();
                    binding2.layoutHistory.setVisibility(View.VISIBLE);
                    binding2.layoutSearchResult.setVisibility(View.GONE);
                    binding2.layoutEmpty.setVisibility(View.GONE);
                }
                return;
            // The feedback form reacts only in afterTextChanged.
            default:
                return;
        }
    }
}
