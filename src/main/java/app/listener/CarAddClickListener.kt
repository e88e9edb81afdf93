/*
 * Handles the clicks of the car add/edit screen, chosen by the action code it was built with. Code
 * 0 closes the screen and 1 asks for confirmation before deletion. Code 2 validates the plate and
 * saves the car into the JSON list stored under Car_KEY. Code 3 and any other code switch between
 * the two mutually exclusive ETC choices.
 */
package app.listener

import android.view.View

import mapui.UiActionLambda

import app.map.SavedCars
import app.map.DialogUtils
import app.map.MmkvStore
import com.welveno.map.ui.adapter.CarPowerAdapter
import com.welveno.map.ui.mine.CarAddActivity
import com.welveno.map.utils.CarBean

import common.ToastUtils as Toasts


import app.http.GsonProvider

class CarAddClickListener(private val activity: CarAddActivity, private val action: Int) :
    (View) -> Unit {
    override fun invoke(view: View) {
        when (action) {
            0 -> activity.finish()

            1 -> {
                DialogUtils.showConfirmDialog(activity, "是否确认删除车辆？", UiActionLambda(activity, 9))
            }

            2 -> {
                // Plates shorter than seven characters are rejected with a toast, and the screen
                // stays open.
                if (activity.dataBinding.mustInputEt.text.length < 7) {
                    Toasts.show(activity, "请填写完整车牌号！")
                } else {
                    // A non-blank carId means an existing car is being edited; otherwise a new one
                    // is created.
                    if (activity.carId.isNotBlank()) {
                        val b = CarBean(
                            activity.carId,
                            activity.dataBinding.mustInputEt.text.toString(),
                            (activity.powerAdapter.value as CarPowerAdapter).let {
                                // Uses the adapter's selected power type, or a fixed default label
                                // when the adapter holds no items.
                                if (it.data.isNotEmpty()) it.data[it.selectedPosition] else "汽油"
                            },
                            activity.dataBinding.tvEtc.isSelected
                        )
                        val cars = ArrayList<CarBean>()
                        // previously saved cars
                        cars.addAll(SavedCars.load())
                        val index = cars.indexOfFirst { it.id == b.id }
                        // Storage is rewritten only when a saved car with the same id exists; an
                        // unknown id leaves it unchanged.
                        if (index >= 0) {
                            cars[index] = b
                            MmkvStore.putValue(GsonProvider.gson.toJson(cars), "Car_KEY")
                        }
                        Toasts.show(activity, "修改信息已保存！")
                    } else {
                        val chars: ArrayList<Char> = ArrayList()
                        chars.addAll('A'..'Z')
                        chars.addAll('0'..'9')
                        // New ids are eight characters drawn from A–Z and 0–9, for example
                        // K3Z09QAB.
                        val tag = (1..8).map { chars.random() }.joinToString("")

                        val b = CarBean(
                            tag,
                            activity.dataBinding.mustInputEt.text.toString(),
                            (activity.powerAdapter.value as CarPowerAdapter).let {
                                if (it.data.isNotEmpty()) it.data[it.selectedPosition] else "汽油"
                            },
                            activity.dataBinding.tvEtc.isSelected
                        )
                        val cars = ArrayList<CarBean>()
                        cars.addAll(SavedCars.load())
                        // The new car is appended after the previously saved ones before the whole
                        // list is serialized.
                        cars.add(b)
                        val json = if (cars.isEmpty()) "" else GsonProvider.gson.toJson(cars)
                        MmkvStore.putValue(json, "Car_KEY")
                        Toasts.show(activity, "添加车辆成功！")
                    }
                    // Reached after either save path, so a save that passes the length check
                    // always closes the screen.
                    activity.finish()

                }
            }

            3 -> {
                activity.dataBinding.tvEtc.isSelected = true
                activity.dataBinding.tvNoEtc.isSelected = false

            }

            else -> {
                activity.dataBinding.tvEtc.isSelected = false
                activity.dataBinding.tvNoEtc.isSelected = true
            }
        }

    }
}
