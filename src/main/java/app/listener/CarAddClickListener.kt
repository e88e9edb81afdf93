package app.listener

import android.view.View

import callback.ActivityCallback

import com.welveno.map.ui.mine.CarAddActivity
import com.welveno.map.utils.CarBean

import common.Toasts

import helper.DialogHelper
import helper.Storage

import json.GsonProvider

/**
 * The action selects the behaviour: 0 close, 1 confirm delete, 2 save, 3 pick the first option,
 * any other value the second.
 */
class CarAddClickListener(private val activity: CarAddActivity, private val action: Int) :
    (View) -> Unit {
    override fun invoke(view: View) {
        when (action) {
            0 -> activity.finish()

            1 -> {
                DialogHelper.showConfirmDialog(activity, "是否确认删除车辆？", ActivityCallback(activity, 9))
            }

            2 -> {
                // Plate numbers shorter than 7 characters are rejected before anything is stored.
                if (activity.vBinding.plateNumber.text.length < 7) {
                    Toasts.show(activity, "请填写完整车牌号！")
                } else {
                    // A non-blank tag means an existing car is being edited; blank means a new
                    // car.
                    if (activity.tag.isNotBlank()) {
                        val b = CarBean(
                            activity.tag,
                            activity.vBinding.plateNumber.text.toString(),
                            activity.carPowerAdapter.let {
                                // Falls back to "汽油" when the adapter has no entries.
                                if (it.data.isNotEmpty()) it.data[it.selectedPosition] else "汽油"
                            },
                            activity.vBinding.firstOption.isSelected
                        )
                        val cars = ArrayList<CarBean>()
                        // previously saved cars
                        cars.addAll(com.bumptech.glide.f_2.p())
                        val index = cars.indexOfFirst { it.id == b.id }
                        // If the edited id is not among the saved cars, nothing is written, yet
                        // the saved message still shows.
                        if (index >= 0) {
                            cars[index] = b
                            Storage.save(GsonProvider.get().toJson(cars), "Car_KEY")
                        }
                        Toasts.show(activity, "修改信息已保存！")
                    } else {
                        val chars: ArrayList<Char> = ArrayList()
                        chars.addAll('A'..'Z')
                        chars.addAll('0'..'9')
                        // New id: 8 characters drawn from 36 (A–Z, 0–9); uniqueness against saved
                        // ids is not checked.
                        val tag = (1..8).map { chars.random() }.joinToString("")

                        val b = CarBean(
                            tag,
                            activity.vBinding.plateNumber.text.toString(),
                            activity.carPowerAdapter.let {
                                if (it.data.isNotEmpty()) it.data[it.selectedPosition] else "汽油"
                            },
                            activity.vBinding.firstOption.isSelected
                        )
                        val cars = ArrayList<CarBean>()
                        cars.addAll(com.bumptech.glide.f_2.p())
                        cars.add(b)
                        // The list always holds the new car here, so the JSON branch is the one
                        // taken.
                        val json = if (cars.isEmpty()) "" else GsonProvider.get().toJson(cars)
                        Storage.save(json, "Car_KEY")
                        Toasts.show(activity, "添加车辆成功！")
                    }
                    activity.finish()

                }
            }

            3 -> {
                activity.vBinding.firstOption.isSelected = true
                activity.vBinding.secondOption.isSelected = false

            }

            else -> {
                activity.vBinding.firstOption.isSelected = false
                activity.vBinding.secondOption.isSelected = true
            }
        }

    }
}
