/*
 * Lets the user search places by keyword or pick from saved history, for an address slot chosen by
 * the caller's TYPE_SET_TYPE extra. initData sets the hint and wires two lists: live search
 * results in searchAdapter and saved history in resultAdapterLazy. It also loads history stored in
 * MmkvStore as JSON under the type's number. POI results arrive in onPoiSearched and fill the
 * search list. onLocated writes the current history list back and returns the chosen place to the
 * caller with RESULT_OK.
 */
package com.welveno.map.ui.main.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import ad.init.AdLoaderKt as InterstitialAd
import app.map.LocationCallback
import app.map.MmkvStore
import app.http.GsonProvider
import app.map.listener.EditTextWatcher
import app.map.listener.LocationClickListener
import app.map.listener.PoiItemClickListener
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.welveno.map.databinding.ActivityLocationSearchBinding
import com.welveno.map.net.bean.AddressBean
import com.welveno.map.ui.BaseActivity
import com.welveno.map.ui.adapter.SearchAdapter
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.jsddx.angelmap.R

class LocationSearchActivity : BaseActivity<ActivityLocationSearchBinding>(), LocationCallback,
    PoiSearchV2.OnPoiSearchListener {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_location_search;
    }

    private var searchAdapter: SearchAdapter? = null
    /**
     * Adapter for the saved-history list; it is first created when initData attaches it.
     */
    val resultAdapterLazy: Lazy<SearchAdapter> = lazy { SearchAdapter() }
    var addressType: Int = DEFAULT_TYPE
    var selectedAddress: AddressBean? = null

    private val inputMethodManagerLazy =
        lazy { getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager }

    @JvmField var searchWord = ""

    /**
     * historyList holds the entries loaded for type 0; otherHistoryList holds those loaded for any
     * other type.
     */
    @JvmField val historyList = arrayListOf<PoiItemV2>()
    @JvmField val otherHistoryList = arrayListOf<PoiItemV2>()

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Any touch-down anywhere on the screen hides the soft keyboard first, and the event is
        // still delivered normally.
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            (inputMethodManagerLazy.value as InputMethodManager).hideSoftInputFromWindow(
                dataBinding.editLocation.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun initView() {
    }

    override fun initData() {
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(dataBinding.topBar).init()
        InterstitialAd.loadInterstitialAd(14, this, null, null)

        // addressType picks the hint below and the storage key used for history. It is 0 when the
        // extra is missing.
        addressType = intent.getIntExtra("TYPE_SET_TYPE", DEFAULT_TYPE)

        dataBinding.apply {
            btnBack.setOnClickListener(LocationClickListener(this@LocationSearchActivity, 0))

            // The hint shows which slot is being set. Types 0, 1 and 4 each have their own text,
            // and any other value uses a generic one.
            when (addressType) {
                0 -> {
                    editLocation.hint = "请输入家庭地址"
                }
                1 -> {
                    editLocation.hint = "请输入公司地址"
                }
                4 -> {
                    editLocation.hint = "请输入学校地址"
                }
                else -> {
                    editLocation.hint = "请输入常去地点"
                }
            }


            ivClear.setOnClickListener { editLocation.setText("") }

            editLocation.addTextChangedListener(EditTextWatcher( 1,this@LocationSearchActivity,dataBinding))

            var layoutManager = LinearLayoutManager(this@LocationSearchActivity)
            recyclerView.layoutManager = layoutManager
            searchAdapter = SearchAdapter()
            // searchAdapter shows live keyword results; it is created here, so later calls on it
            // see a non-null value.
            recyclerView.adapter = searchAdapter

            var llm = LinearLayoutManager(this@LocationSearchActivity)
            llm.orientation = LinearLayoutManager.VERTICAL
            recyclerViewHistory.layoutManager = llm
            recyclerViewHistory.adapter = resultAdapterLazy.value

            ivDelete.setOnClickListener(LocationClickListener(this@LocationSearchActivity, 1))
        }

        // Listener mode 0 serves the search results list and mode 1 serves the history list.
        searchAdapter?.setOnItemClickListener(PoiItemClickListener(this@LocationSearchActivity,0))

        resultAdapterLazy.value.setOnItemClickListener(PoiItemClickListener(this@LocationSearchActivity,1))

        // History is stored per type under addressType.toString(), so each type keeps its own saved
        // list. An empty stored value goes to the empty-state branch.
        MmkvStore.getValue(
            "",
            addressType.toString()
        ).takeIf { (it as String).isNotEmpty() }
            ?.apply {
                val type = object : TypeToken<List<PoiItemV2>>() {}.type
                val value = GsonProvider.gson.fromJson<List<PoiItemV2>>(
                    this.toString(),
                    type
                )
                // Only type 0 fills historyList. Types 1, 4 and every other type load into
                // otherHistoryList in memory, though each is still saved under its own key.
                if (addressType == 0) {
                    historyList.addAll(value)
                } else {
                    otherHistoryList.addAll(value)
                }
                resultAdapterLazy.value.setList(
                   if (addressType == 0) historyList else otherHistoryList
                )

            } ?: run {
            dataBinding.llContent.visibility = View.GONE
            dataBinding.layoutEmpty.visibility = View.VISIBLE
            // Nothing has been loaded in this branch, so both lists are empty and the delete
            // button is hidden.
            dataBinding.ivDelete.visibility = if (historyList.isEmpty()
                && otherHistoryList.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun onLocated(
        latitude: Double,
        longitude: Double,
        name: String?,
        city: String?,
        cityCode: String,
        address: String?
    ) {

        // name fills both of the first two fields, while latitude, longitude and city come
        // straight from the callback.
        selectedAddress = AddressBean(name,name,latitude,longitude,city);
        // Writes the in-memory list for this type back under the same key that initData reads, so
        // the next search screen for this type starts from it.
        MmkvStore.putValue(
            GsonProvider.gson.toJson(
                if (addressType == 0) historyList else otherHistoryList
        )
            , addressType.toString()
        )

        // The caller gets the chosen place under TYPE_RESULT_DATA and the type echoed back under
        // TYPE_SET_TYPE.
        val intent = Intent()
        intent.putExtra("TYPE_RESULT_DATA",selectedAddress)
        intent.putExtra("TYPE_SET_TYPE",addressType)
        setResult(Activity.RESULT_OK,intent)
        finish()

    }

    override fun onPoiItemSearched(item: PoiItemV2?, rCode: Int) {

    }

    override fun onPoiSearched(result: PoiResultV2?, rCode: Int) {
        // 1000 is the AMap success code; any other code leaves both lists unchanged.
        if (rCode == 1000) {
            result?.apply {
                if (query != null) {
                    // Results are used only while searchWord is non-empty, and the adapter's
                    // keyword is set from it together with the new items.
                    if (searchWord.length > 0) {
                        var poiItems = pois;
                        if (poiItems.isNotEmpty()) {
                            searchAdapter?.setList(poiItems);
                            searchAdapter?.keyword = searchWord
                            searchAdapter?.notifyDataSetChanged();

                            searchAdapter?.notifyDataSetChanged();

                            dataBinding.llContent.visibility = View.VISIBLE
                            dataBinding.layoutEmpty.visibility = View.GONE
                        } else {
                            // With no hits, only the empty view is set; llContent and layoutEmpty
                            // keep their current visibility.
                            searchAdapter?.setEmptyView(R.layout.layout_empty_view)
                        }
                    }
                }
            }
        }
    }

    override fun onError(msg: String?) {

    }

}
