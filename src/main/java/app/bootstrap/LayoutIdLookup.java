/*
 * Fills a static map, once at class load, with the tags of 50 layouts: each call hands
 * putLayoutTags the map together with two layout resource ids, each followed by its tag string. A
 * tag is the resource name with a "layout/" prefix and a "_0" suffix, so R.layout.activity_main
 * goes with "layout/activity_main_0". Nothing runs after the static block, and the map stays
 * public and mutable.
 */
package app.bootstrap;

import com.jsddx.angelmap.R;

import java.util.HashMap;

public abstract class LayoutIdLookup {

    public static final HashMap layoutIds;

    static {
        // Initial capacity 50 matches the 25 calls below, each naming two layouts; the raw HashMap
        // type leaves key and value types unchecked.
        HashMap hashMap = new HashMap(50);
        layoutIds = hashMap;
        // Argument order is first id, the map, first tag, second id, second tag; swapping a tag
        // with its neighbour would pair it with the wrong layout.
        androidx.room.MergedStatics.putLayoutTags(R.layout.activity_about, hashMap, "layout/activity_about_0", R.layout.activity_calculation,
                "layout/activity_calculation_0");
        androidx.room.MergedStatics.putLayoutTags(R.layout.activity_car_add, hashMap, "layout/activity_car_add_0", R.layout.activity_car_list,
                "layout/activity_car_list_0");
        androidx.room.MergedStatics.putLayoutTags(R.layout.activity_compass, hashMap, "layout/activity_compass_0",
                R.layout.activity_contact_service, "layout/activity_contact_service_0");
        androidx.room.MergedStatics.putLayoutTags(R.layout.activity_feedback, hashMap, "layout/activity_feedback_0",
                R.layout.activity_flashlight, "layout/activity_flashlight_0");
        androidx.room.MergedStatics.putLayoutTags(R.layout.activity_life_poi_search, hashMap, "layout/activity_life_poi_search_0",
                R.layout.activity_location_search, "layout/activity_location_search_0");
        // activity_location_setting here and fragment_location_setting further down share a base
        // name but get distinct tags, because each string carries the full resource name.
        androidx.room.MergedStatics.putLayoutTags(R.layout.activity_location_setting, hashMap, "layout/activity_location_setting_0",
                R.layout.activity_main, "layout/activity_main_0");
        androidx.room.MergedStatics.putLayoutTags(R.layout.activity_nav_destination, hashMap, "layout/activity_nav_destination_0",
                R.layout.activity_nearby_poi, "layout/activity_nearby_poi_0");
        androidx.room.MergedStatics.putLayoutTags(R.layout.activity_search, hashMap, "layout/activity_search_0",
                R.layout.activity_simple_browser, "layout/activity_simple_browser_0");
        androidx.room.MergedStatics.putLayoutTags(R.layout.activity_special_search, hashMap, "layout/activity_special_search_0",
                R.layout.activity_travel_memo_add, "layout/activity_travel_memo_add_0");
        androidx.room.MergedStatics.putLayoutTags(R.layout.activity_travel_memo_query, hashMap, "layout/activity_travel_memo_query_0",
                R.layout.activity_travel_precautions, "layout/activity_travel_precautions_0");
        // Layouts are listed alphabetically by resource name, so this call bridges the last
        // activity_ layout and the only dialog_ layout; keeping that order makes a missing or
        // duplicated entry easy to spot.
        androidx.room.MergedStatics.putLayoutTags(R.layout.activity_weather, hashMap, "layout/activity_weather_0",
                R.layout.dialog_reject_permission_tips, "layout/dialog_reject_permission_tips_0");
        androidx.room.MergedStatics.putLayoutTags(R.layout.fragment_history_child, hashMap, "layout/fragment_history_child_0",
                R.layout.fragment_home_vp, "layout/fragment_home_vp_0");
        androidx.room.MergedStatics.putLayoutTags(R.layout.fragment_life, hashMap, "layout/fragment_life_0", R.layout.fragment_life_poi,
                "layout/fragment_life_poi_0");
        // fragment_main and activity_main likewise yield different tags, "layout/fragment_main_0"
        // and "layout/activity_main_0".
        androidx.room.MergedStatics.putLayoutTags(R.layout.fragment_location_setting, hashMap, "layout/fragment_location_setting_0",
                R.layout.fragment_main, "layout/fragment_main_0");
        androidx.room.MergedStatics.putLayoutTags(R.layout.fragment_my, hashMap, "layout/fragment_my_0", R.layout.fragment_schedule,
                "layout/fragment_schedule_0");
        androidx.room.MergedStatics.putLayoutTags(R.layout.fragment_special_main, hashMap, "layout/fragment_special_main_0",
                R.layout.fragment_travel, "layout/fragment_travel_0");
        androidx.room.MergedStatics.putLayoutTags(R.layout.fragment_travel_memo, hashMap, "layout/fragment_travel_memo_0",
                R.layout.fragment_whzj_tools, "layout/fragment_whzj_tools_0");
        androidx.room.MergedStatics.putLayoutTags(R.layout.item_address_always, hashMap, "layout/item_address_always_0", R.layout.item_car,
                "layout/item_car_0");
        // item_life_poi here and item_life_poi_ad below differ only by a suffix; each still needs
        // its own id and tag pair.
        androidx.room.MergedStatics.putLayoutTags(R.layout.item_home_tab_layout, hashMap, "layout/item_home_tab_layout_0",
                R.layout.item_life_poi, "layout/item_life_poi_0");
        androidx.room.MergedStatics.putLayoutTags(R.layout.item_life_poi_ad, hashMap, "layout/item_life_poi_ad_0", R.layout.item_main_tab,
                "layout/item_main_tab_0");
        androidx.room.MergedStatics.putLayoutTags(R.layout.item_memo, hashMap, "layout/item_memo_0", R.layout.item_near,
                "layout/item_near_0");
        androidx.room.MergedStatics.putLayoutTags(R.layout.item_poi_search, hashMap, "layout/item_poi_search_0", R.layout.item_search,
                "layout/item_search_0");
        androidx.room.MergedStatics.putLayoutTags(R.layout.item_special_search_empty, hashMap, "layout/item_special_search_empty_0",
                R.layout.item_travel_tab_layout, "layout/item_travel_tab_layout_0");
        androidx.room.MergedStatics.putLayoutTags(R.layout.layout_empty, hashMap, "layout/layout_empty_0", R.layout.layout_popup_menu,
                "layout/layout_popup_menu_0");
        // Last call: popupwindow_landmark_type is the 50th layout, sorting after the layout_
        // group.
        androidx.room.MergedStatics.putLayoutTags(R.layout.layout_travel_empty, hashMap, "layout/layout_travel_empty_0",
                R.layout.popupwindow_landmark_type, "layout/popupwindow_landmark_type_0");
    }
}
