/*
 * Runs the place-search screen: three travel-mode tabs pick travelType, typing in the search box
 * feeds EditTextWatcher, and the AMap POI search answer comes back to onPoiSearched, which fills
 * SearchAdapter. The clear button and onPoiSearched switch between the history, result and empty
 * layouts in opposite directions. travelType, searchWord and comeFrom are the state shared across
 * these callbacks; onPoiSearched keeps results only while searchWord is non-empty. Clicks on
 * results and addresses returned through launcher both go to SearchResultListener. The companion
 * helper opens navigation to a saved address, or offers to save one when the slot is empty.
 */
package com.welveno.map.ui.main.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import ad.init.AdLoaderKt.loadInterstitialAd
import app.dialog.FullScreenDialog
import app.feedback.ActionRunner
import app.map.DialogClickListener
import app.map.DialogDismissListener
import app.map.MmkvStore
import app.map.listener.EditTextWatcher
import app.map.listener.SearchResultListener
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.welveno.map.databinding.ActivitySearchBinding
import com.welveno.map.db.table.AlwaysAddressBean
import com.welveno.map.event.RefreshHomeListEvent
import com.welveno.map.net.bean.HomeTabBean
import com.welveno.map.ui.BaseActivity
import com.welveno.map.ui.adapter.HomeTabAdapter
import com.welveno.map.ui.adapter.SearchAdapter
import com.welveno.map.ui.adapter.SearchHistoryAdapter
import com.welveno.map.ui.adapter.SearchTypeAdapter
import com.welveno.map.ui.viewmodel.MainFragmentViewModel
import com.welveno.map.ui.viewmodel.SearchActivityViewModel
import com.gyf.immersionbar.ImmersionBar
import com.jsddx.angelmap.R
import ext.clickNoRepeat
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchActivity : BaseActivity<ActivitySearchBinding>(), PoiSearchV2.OnPoiSearchListener {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so this must first be read on one thread, the main
     * thread here.
     */
    val searchViewModel: SearchActivityViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[SearchActivityViewModel::class.java]
    }

    /**搜索结果适配*/
    var searchAdapter: SearchAdapter? = null

    /**默认0汽车*/
    var travelType = 0

    /**搜索内容*/
    @JvmField var searchWord: String = ""

    /**
     * 搜索页来源
     * default - 0
     * */
    var comeFrom = "0"

    companion object {
        const val DEFAULT_TYPE = 0

        /**
         * Maps type to the saved address for that slot plus the dataType for the save dialog. For
         * example, type 2 reads selectedLiveData with dataType 4, and type 4 reads the second item
         * of resultLiveData with dataType 5; a list of only one item gives null there, so the
         * dialog is shown.
         */
        fun navigateToCollection(activity: SearchActivity, type: Int, title: String) {
            var dataType = DEFAULT_TYPE
            val model = when (type) {
                0 -> {
                    dataType = 0
                    activity.mainViewModel.listLiveData.value
                }
                1 -> {
                    dataType = 1
                    activity.mainViewModel.addressLiveData.value
                }
                2 -> {
                    dataType = 4
                    activity.mainViewModel.selectedLiveData.value
                }
                3 -> {
                    dataType = 5
                    (activity.mainViewModel.resultLiveData.value as List<*>?)?.getOrNull(0)
                }
                4 -> {
                    dataType = 5
                    (activity.mainViewModel.resultLiveData.value as List<*>?)?.getOrNull(1)
                }
                else -> {
                    null
                }
            } as AlwaysAddressBean?
            if (model != null) {
                // The four extras are the whole hand-off to NavDestinationActivity: coordinates,
                // address, name and POI id of the saved bean.
                activity.startActivity(
                    Intent(activity, NavDestinationActivity::class.java).apply {
                        putExtra(
                            "DESTINATION_LATLNG", LatLng(model.lat, model.lng)
                        )
                        putExtra(
                            "DESTINATION_ADDRESS", model.searchAddress
                        )
                        putExtra("DESTINATION_TITLE", model.searchName)
                        putExtra("DESTINATION_POIID", model.poiId)
                    }
                )
                // Returning here keeps the save dialog from opening when an address exists.
                return
            }
            // 没有对应地址时弹窗提示去收藏
            val onSure = ActionRunner(7, activity, dataType)
            val dialog = FullScreenDialog(activity, 1)
            val collectView =
                LayoutInflater.from(activity).inflate(R.layout.dialog_search_collection, null)
            // The !! makes a layout without these ids fail at once instead of later on a null
            // view.
            val tvTitle = collectView.findViewById<TextView>(R.id.tv_title)!!
            val tvSure = collectView.findViewById<TextView>(R.id.tv_sure)!!
            val tvCancel = collectView.findViewById<TextView>(R.id.tv_cancel)!!
            tvTitle.text = title
            tvSure.setOnClickListener(DialogClickListener(dialog, onSure, 2))
            tvCancel.setOnClickListener(DialogDismissListener(dialog, 2))
            dialog.setContentView(collectView)
            // Not cancelable, so only the two buttons close the dialog.
            dialog.setCancelable(false)
            dialog.show()
        }
    }

    /**
     * Same lazy, main-thread rule as searchViewModel; this model holds the saved addresses read by
     * navigateToCollection.
     */
    val mainViewModel: MainFragmentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[MainFragmentViewModel::class.java]
    }

    /**
     * Opens the address search for an empty collection slot (the dialog's 去收藏); the picked address
     * comes back to SearchResultListener, which saves it into that slot.
     */
    val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SearchResultListener(this, 0))


    override fun onResume() {
        super.onResume()
    }

    override fun getLayoutId(): Int = R.layout.activity_search

    /**
     * Runs on the main thread and reloads the saved addresses, so a later navigateToCollection
     * sees fresh values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshLocalList(event: RefreshHomeListEvent) {
        mainViewModel.loadData()
    }

    override fun initView() {
        searchViewModel.resultLiveData.observe(this) {

        }
    }

    override fun initViews() {
        ImmersionBar.with(this).let { immersionBar ->
            immersionBar.statusBarDarkFont(true)
            immersionBar.titleBar(dataBinding.view)
            immersionBar.init()
        }
        // Starts loading an interstitial ad as the screen is set up.
        loadInterstitialAd(14, this, null, null)
        intent.let {
            // With no comeFrom extra, toString on null gives the text "null", which replaces the
            // default "0".
            comeFrom = it.getStringExtra("comeFrom").toString()
            // Read before the pager is built, because currentItem is set from it below.
            travelType = it.getIntExtra("travelType", 0)
        }
        //搜索修改文字后回调变化
        dataBinding.editLocation.addTextChangedListener(EditTextWatcher(2, this, dataBinding))
        //清空文字
        dataBinding.ivClear.clickNoRepeat {
            // Clearing the text goes back to history and hides results and the empty state.
            dataBinding.editLocation.text = null
            dataBinding.layoutHistory.visibility = View.VISIBLE
            dataBinding.layoutSearchResult.visibility = View.GONE
            dataBinding.layoutEmpty.visibility = View.GONE
        }

        val layoutManager = LinearLayoutManager(this)
        dataBinding.recyclerView.apply {
            this.layoutManager = layoutManager
            //实例化搜索 结果适配器
            searchAdapter = SearchAdapter()
            // 为RecyclerView设置adapter
            adapter = searchAdapter
        }


        // Tab ids 0, 1 and 2 match the pager positions, so a page position can serve as
        // travelType.
        val btList = ArrayList<HomeTabBean>()//初始化tab数组
        btList.add(HomeTabBean("0", "驾车"))
        btList.add(HomeTabBean("1", "骑行"))
        btList.add(HomeTabBean("2", "步行"))

        dataBinding.viewPager2.apply {

            this.adapter = null
            val magicIndicator = dataBinding.tabLayout
            val tabAdapter = HomeTabAdapter(this@SearchActivity, btList, this)
            val viewPager: ViewPager = this
            viewPager.adapter =
                SearchTypeAdapter(btList, supportFragmentManager)
            // The indicator draws from tabAdapter, while the pager pages come from
            // SearchTypeAdapter; both use btList.
            magicIndicator.setUpWithAdapter(tabAdapter)
            this.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                // Keeps travelType, the stored NAVI_WAY value and the tab highlight in step with
                // the page.
                override fun onPageSelected(position: Int) {
                    travelType = position
                    MmkvStore.putValue(
                        position,
                        "NAVI_WAY"
                    )
                    // Only the old and new tabs are redrawn; for example, moving from 0 to 2
                    // refreshes items 0 and 2.
                    tabAdapter.let {
                        val lastSelectedIndex = it.selectedPosition
                        it.selectedPosition = position
                        it.notifyItemChanged(lastSelectedIndex)
                        it.notifyItemChanged(position)
                    }
                }
                override fun onPageScrollStateChanged(state: Int) {
                }
            })

            // Set after the listener is added, so a non-zero incoming travelType goes through
            // onPageSelected, which saves it and highlights its tab; 0 matches the start page and
            // fires no callback.
            this.currentItem = travelType
        }

        searchAdapter?.apply {
            // Result clicks use the same listener type as launcher, so both ways of picking a
            // place share one handler.
            setOnItemClickListener(SearchResultListener(this@SearchActivity, 0))
        }


        //返回
        dataBinding.btnBack.clickNoRepeat {
            finish()
        }
        dataBinding.imgDelete.clickNoRepeat {
            //删除搜索历史
            searchViewModel.clearHistory(travelType)
        }
        val addressAdapter = SearchHistoryAdapter()

    }


    /**搜索Poi结束 码校验 */
    override fun onPoiSearched(poiResult: PoiResultV2?, rCode: Int) {
        // 1000 is the AMap success code; any other code leaves the layouts untouched.
        if (rCode == 1000) {
            if (poiResult?.query != null) {
                // An empty searchWord drops the answer, so results that arrive after the text is
                // cleared do not cover the history view.
                if (searchWord.isNotEmpty()) {

                    poiResult.pois.let {

                        dataBinding.apply {
                            // Shows the results and hides history and empty, the reverse of what the clear button
                            // sets.
                            layoutHistory.visibility = View.GONE
                            layoutSearchResult.visibility = View.VISIBLE
                            layoutEmpty.visibility = View.GONE

                            // The list is set before keyword so that the refresh draws the new
                            // items with the current word.
                            searchAdapter?.setList(it)
                            searchAdapter?.apply {
                                keyword = this@SearchActivity.searchWord
                                notifyDataSetChanged()
                                // 通知 keyword变更 刷新列表
                                notifyDataSetChanged()
                            }
                            // The adapter shows this layout itself when the POI list is empty.
                            searchAdapter?.setEmptyView(R.layout.layout_empty_view)
                        }
                    }

                }
            }
        }
    }


    /**具体某一个Poi 被搜索回来*/
    override fun onPoiItemSearched(poiItem: PoiItemV2?, rCode: Int) {

    }


}
