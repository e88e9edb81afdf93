/*
 * Seeds one saved car under Car_KEY, then walks through the car list, adding a car and deleting a
 * car. The stored list is checked with SavedCars.load after each write. Adding goes through a
 * reward ad, which the test dismisses with 关闭. The plate is typed on the custom keyboard by
 * calling its action listener directly with each key's code.
 */
package com.welveno.map

import android.content.Intent
import android.inputmethodservice.KeyboardView
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.map.MmkvStore
import app.map.SavedCars
import com.google.gson.Gson
import com.jsddx.angelmap.R
import com.welveno.android.ad.repository.localcache.AdLocalCache
import com.welveno.map.ui.mine.CarAddActivity
import com.welveno.map.ui.mine.CarListActivity
import com.welveno.map.utils.CarBean
import ad.init.AdSdkInitializer
import keyboard.CarNumberKeyboardView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The car list when shown, an add through the reward ad and the plate keyboard, a delete after its confirm. */
@RunWith(RobolectricTestRunner::class)
class CarsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() = StartFlow.startServer()
    }

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun listAddWithThePlateKeyboardAndDelete() {
        // The list opens with exactly 沪B54321, so this JSON is what it reads at start.
        MmkvStore.putValue(Gson().toJson(listOf(CarBean("AB12CD34", "沪B54321", "柴油", false))), "Car_KEY")
        // The user agreed to the privacy terms on an earlier start; the ad SDK starts then.
        AdLocalCache.isPrivacyAgree = true
        // Waits up to about 10 s (100 rounds of 100 ms) for the ad SDK to be ready. The add
        // button's reward ad can then appear and be closed.
        for (i in 0 until 100) { if (AdSdkInitializer.isSdkReady()) break; StartFlow.idle(); Thread.sleep(100) }
        val list = StartFlow.start(Intent(ApplicationProvider.getApplicationContext(), CarListActivity::class.java)) as CarListActivity
        assertEquals(listOf("沪B54321"), list.adapter.data.map { it.number })

        list.dataBinding.layoutAdd.performClick()
        StartFlow.tap(list, "关闭")
        StartFlow.idle()
        val add = StartFlow.start(shadowOf(list).nextStartedActivity) as CarAddActivity
        val plate = add.dataBinding.mustInputEt
        plate.requestFocus()
        val keyboard = shadowOf(add.application).latestPopupWindow.contentView as CarNumberKeyboardView
        // KeyboardView's listener getter is protected, so reflection reaches it. Calling onKey
        // with a key's first code then acts as a tap on the key with that label.
        val keys = KeyboardView::class.java.getDeclaredMethod("getOnKeyboardActionListener")
            .apply { isAccessible = true }.invoke(keyboard) as KeyboardView.OnKeyboardActionListener
        fun type(label: String) = keys.onKey(keyboard.keyboard.keys.first { it.label == label }.codes[0], null)
        type("京")
        listOf("A", "1", "2", "3", "4").forEach { type(it) }
        assertEquals("京A1234", plate.text.toString())
        assertEquals("京", add.getInputView(0).text.toString())
        assertTrue(add.getInputView(6).isSelected)
        // Six characters (京A1234) are not a full plate, so confirm only shows a toast and the
        // screen stays open. One more digit makes seven, and the add succeeds, appended after the
        // seeded car.
        add.dataBinding.btnConfirm.performClick()
        assertEquals("请填写完整车牌号！", ShadowToast.getTextOfLatestToast())
        assertFalse(add.isFinishing)
        type("5")
        StartFlow.idle()
        add.dataBinding.btnConfirm.performClick()
        assertEquals("添加车辆成功！", ShadowToast.getTextOfLatestToast())
        assertTrue(add.isFinishing)
        val cars = SavedCars.load()
        assertEquals(listOf("沪B54321", "京A12345"), cars.map { it.number })
        assertTrue(cars[1].etc)

        StartFlow.idle()
        // Tapping the existing first row opens the same add screen as an editor. Delete needs the
        // dialog's tv_sure confirm before the stored list drops 沪B54321.
        list.dataBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val edit = StartFlow.start(shadowOf(list).nextStartedActivity) as CarAddActivity
        edit.dataBinding.btnDelete.performClick()
        StartFlow.dialog()!!.findViewById<View>(R.id.tv_sure)!!.performClick()
        assertEquals(listOf("京A12345"), SavedCars.load().map { it.number })
    }
}
