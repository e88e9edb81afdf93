/*
 * Maps the app's layout resource ids to their view-binding classes for the data binding runtime. A
 * static block fills layoutIds, which links each layout resource id to a small local constant from
 * 1 to 50. getDataBinder looks up the layout there, checks that the inflated root view's tag names
 * the same layout, and builds the matching binding object. Most layouts use the binding's (View,
 * DataBindingComponent) constructor, while three item layouts are assembled step by step here.
 * getLayoutId and convertBrIdToString turn tags and numeric ids into layout ids and names through
 * the lookup tables in app.bootstrap. collectDependencies points the runtime at the base adapters
 * mapper.
 */
package com.welveno.map;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bootstrap.BindingKeys;
import app.bootstrap.LayoutIdLookup;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.welveno.map.databinding.ActivityAboutBindingImpl;
import com.welveno.map.databinding.ActivityCalculationBindingImpl;
import com.welveno.map.databinding.ActivityCarAddBindingImpl;
import com.welveno.map.databinding.ActivityCarListBindingImpl;
import com.welveno.map.databinding.ActivityCompassBindingImpl;
import com.welveno.map.databinding.ActivityContactServiceBindingImpl;
import com.welveno.map.databinding.ActivityFeedbackBindingImpl;
import com.welveno.map.databinding.ActivityFlashlightBindingImpl;
import com.welveno.map.databinding.ActivityLifePoiSearchBindingImpl;
import com.welveno.map.databinding.ActivityLocationSearchBindingImpl;
import com.welveno.map.databinding.ActivityLocationSettingBindingImpl;
import com.welveno.map.databinding.ActivityMainBindingImpl;
import com.welveno.map.databinding.ActivityNavDestinationBindingImpl;
import com.welveno.map.databinding.ActivityNearbyPoiBindingImpl;
import com.welveno.map.databinding.ActivitySearchBindingImpl;
import com.welveno.map.databinding.ActivitySimpleBrowserBindingImpl;
import com.welveno.map.databinding.ActivitySpecialSearchBindingImpl;
import com.welveno.map.databinding.ActivityTravelMemoAddBindingImpl;
import com.welveno.map.databinding.ActivityTravelMemoQueryBindingImpl;
import com.welveno.map.databinding.ActivityTravelPrecautionsBindingImpl;
import com.welveno.map.databinding.ActivityWeatherBindingImpl;
import com.welveno.map.databinding.DialogRejectPermissionTipsBindingImpl;
import com.welveno.map.databinding.FragmentHistoryChildBindingImpl;
import com.welveno.map.databinding.FragmentHomeVpBindingImpl;
import com.welveno.map.databinding.FragmentLifeBindingImpl;
import com.welveno.map.databinding.FragmentLifePoiBindingImpl;
import com.welveno.map.databinding.FragmentLocationSettingBindingImpl;
import com.welveno.map.databinding.FragmentMainBindingImpl;
import com.welveno.map.databinding.FragmentMyBindingImpl;
import com.welveno.map.databinding.FragmentScheduleBindingImpl;
import com.welveno.map.databinding.FragmentSpecialMainBindingImpl;
import com.welveno.map.databinding.FragmentTravelBindingImpl;
import com.welveno.map.databinding.FragmentTravelMemoBindingImpl;
import com.welveno.map.databinding.FragmentWhzjToolsBindingImpl;
import com.welveno.map.databinding.ItemAddressAlwaysBindingImpl;
import com.welveno.map.databinding.ItemCarBindingImpl;
import com.welveno.map.databinding.ItemHomeTabLayoutBindingImpl;
import com.welveno.map.databinding.ItemLifePoiAdBindingImpl;
import com.welveno.map.databinding.ItemLifePoiBindingImpl;
import com.welveno.map.databinding.ItemMainTabBindingImpl;
import com.welveno.map.databinding.ItemMemoBindingImpl;
import com.welveno.map.databinding.ItemNearBindingImpl;
import com.welveno.map.databinding.ItemPoiSearchBindingImpl;
import com.welveno.map.databinding.ItemSearchBindingImpl;
import com.welveno.map.databinding.ItemSpecialSearchEmptyBindingImpl;
import com.welveno.map.databinding.ItemTravelTabLayoutBindingImpl;
import com.welveno.map.databinding.LayoutEmptyBindingImpl;
import com.welveno.map.databinding.LayoutPopupMenuBindingImpl;
import com.welveno.map.databinding.LayoutTravelEmptyBindingImpl;
import com.welveno.map.databinding.PopupwindowLandmarkTypeBindingImpl;
import com.jsddx.angelmap.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Binding mapper for this module's layouts. Its only state is the static layoutIds table, which is
 * filled once when the class loads and only read after that, so all instances share it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local layout constants run from 1 to 50 with no gaps, one per layout in the switch below.
     * None is 0, because 0 is what SparseIntArray.get returns for a missing key and getDataBinder
     * treats 0 as "not this mapper's layout".
     */
    private static final int LAYOUT_ACTIVITYABOUT = 1;

    private static final int LAYOUT_ACTIVITYCALCULATION = 2;

    private static final int LAYOUT_ACTIVITYCARADD = 3;

    private static final int LAYOUT_ACTIVITYCARLIST = 4;

    private static final int LAYOUT_ACTIVITYCOMPASS = 5;

    private static final int LAYOUT_ACTIVITYCONTACTSERVICE = 6;

    private static final int LAYOUT_ACTIVITYFEEDBACK = 7;

    private static final int LAYOUT_ACTIVITYFLASHLIGHT = 8;

    private static final int LAYOUT_ACTIVITYLIFEPOISEARCH = 9;

    private static final int LAYOUT_ACTIVITYLOCATIONSEARCH = 10;

    private static final int LAYOUT_ACTIVITYLOCATIONSETTING = 11;

    private static final int LAYOUT_ACTIVITYMAIN = 12;

    private static final int LAYOUT_ACTIVITYNAVDESTINATION = 13;

    private static final int LAYOUT_ACTIVITYNEARBYPOI = 14;

    private static final int LAYOUT_ACTIVITYSEARCH = 15;

    private static final int LAYOUT_ACTIVITYSIMPLEBROWSER = 16;

    private static final int LAYOUT_ACTIVITYSPECIALSEARCH = 17;

    private static final int LAYOUT_ACTIVITYTRAVELMEMOADD = 18;

    private static final int LAYOUT_ACTIVITYTRAVELMEMOQUERY = 19;

    private static final int LAYOUT_ACTIVITYTRAVELPRECAUTIONS = 20;

    private static final int LAYOUT_ACTIVITYWEATHER = 21;

    /**
     * The one dialog layout sits between the activity constants (1 to 21) and the fragment
     * constants; numbering follows alphabetical layout names, not layout kind.
     */
    private static final int LAYOUT_DIALOGREJECTPERMISSIONTIPS = 22;

    /**
     * Fragment layouts use 23 to 34. Each value must match the case label that builds its binding,
     * so renumbering one constant without the others changes nothing as long as the names stay
     * paired.
     */
    private static final int LAYOUT_FRAGMENTHISTORYCHILD = 23;

    private static final int LAYOUT_FRAGMENTHOMEVP = 24;

    private static final int LAYOUT_FRAGMENTLIFE = 25;

    private static final int LAYOUT_FRAGMENTLIFEPOI = 26;

    private static final int LAYOUT_FRAGMENTLOCATIONSETTING = 27;

    private static final int LAYOUT_FRAGMENTMAIN = 28;

    private static final int LAYOUT_FRAGMENTMY = 29;

    private static final int LAYOUT_FRAGMENTSCHEDULE = 30;

    private static final int LAYOUT_FRAGMENTSPECIALMAIN = 31;

    private static final int LAYOUT_FRAGMENTTRAVEL = 32;

    private static final int LAYOUT_FRAGMENTTRAVELMEMO = 33;

    private static final int LAYOUT_FRAGMENTWHZJTOOLS = 34;

    /**
     * Item layouts used in lists and tabs use 35 to 46. Three of them (address-always, home tab,
     * travel tab) are assembled field by field in getDataBinder instead of through a single
     * constructor call.
     */
    private static final int LAYOUT_ITEMADDRESSALWAYS = 35;

    private static final int LAYOUT_ITEMCAR = 36;

    private static final int LAYOUT_ITEMHOMETABLAYOUT = 37;

    private static final int LAYOUT_ITEMLIFEPOI = 38;

    private static final int LAYOUT_ITEMLIFEPOIAD = 39;

    private static final int LAYOUT_ITEMMAINTAB = 40;

    private static final int LAYOUT_ITEMMEMO = 41;

    private static final int LAYOUT_ITEMNEAR = 42;

    private static final int LAYOUT_ITEMPOISEARCH = 43;

    private static final int LAYOUT_ITEMSEARCH = 44;

    private static final int LAYOUT_ITEMSPECIALSEARCHEMPTY = 45;

    private static final int LAYOUT_ITEMTRAVELTABLAYOUT = 46;

    /**
     * The last four constants cover the empty-state, popup-menu, travel-empty and landmark-type
     * popup layouts, ending at 50, the same number as the table's initial capacity.
     */
    private static final int LAYOUT_LAYOUTEMPTY = 47;

    private static final int LAYOUT_LAYOUTPOPUPMENU = 48;

    private static final int LAYOUT_LAYOUTTRAVELEMPTY = 49;

    /**
     * Highest local id. Adding a layout means adding a constant, a layoutIds.put entry and a
     * switch case; leaving out the put makes getDataBinder return null for that layout.
     */
    private static final int LAYOUT_POPUPWINDOWLANDMARKTYPE = 50;

    /**
     * Keys are R.layout resource ids and values are the local constants above. Initial capacity 50
     * matches the 50 puts, so filling it does not grow the backing arrays. It is public and
     * mutable, so any put from elsewhere changes what getDataBinder can resolve.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(50);

    static {
        // Each put pairs one layout resource with its constant. A duplicate key would overwrite
        // the earlier value, and a resource missing here is unknown to getDataBinder even if a
        // case exists for its constant.
        layoutIds.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
        layoutIds.put(R.layout.activity_calculation, LAYOUT_ACTIVITYCALCULATION);
        layoutIds.put(R.layout.activity_car_add, LAYOUT_ACTIVITYCARADD);
        layoutIds.put(R.layout.activity_car_list, LAYOUT_ACTIVITYCARLIST);
        layoutIds.put(R.layout.activity_compass, LAYOUT_ACTIVITYCOMPASS);
        layoutIds.put(R.layout.activity_contact_service, LAYOUT_ACTIVITYCONTACTSERVICE);
        layoutIds.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
        layoutIds.put(R.layout.activity_flashlight, LAYOUT_ACTIVITYFLASHLIGHT);
        layoutIds.put(R.layout.activity_life_poi_search, LAYOUT_ACTIVITYLIFEPOISEARCH);
        layoutIds.put(R.layout.activity_location_search, LAYOUT_ACTIVITYLOCATIONSEARCH);
        layoutIds.put(R.layout.activity_location_setting, LAYOUT_ACTIVITYLOCATIONSETTING);
        layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        layoutIds.put(R.layout.activity_nav_destination, LAYOUT_ACTIVITYNAVDESTINATION);
        layoutIds.put(R.layout.activity_nearby_poi, LAYOUT_ACTIVITYNEARBYPOI);
        layoutIds.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        layoutIds.put(R.layout.activity_simple_browser, LAYOUT_ACTIVITYSIMPLEBROWSER);
        layoutIds.put(R.layout.activity_special_search, LAYOUT_ACTIVITYSPECIALSEARCH);
        layoutIds.put(R.layout.activity_travel_memo_add, LAYOUT_ACTIVITYTRAVELMEMOADD);
        layoutIds.put(R.layout.activity_travel_memo_query, LAYOUT_ACTIVITYTRAVELMEMOQUERY);
        layoutIds.put(R.layout.activity_travel_precautions, LAYOUT_ACTIVITYTRAVELPRECAUTIONS);
        layoutIds.put(R.layout.activity_weather, LAYOUT_ACTIVITYWEATHER);
        layoutIds.put(R.layout.dialog_reject_permission_tips, LAYOUT_DIALOGREJECTPERMISSIONTIPS);
        layoutIds.put(R.layout.fragment_history_child, LAYOUT_FRAGMENTHISTORYCHILD);
        layoutIds.put(R.layout.fragment_home_vp, LAYOUT_FRAGMENTHOMEVP);
        layoutIds.put(R.layout.fragment_life, LAYOUT_FRAGMENTLIFE);
        layoutIds.put(R.layout.fragment_life_poi, LAYOUT_FRAGMENTLIFEPOI);
        layoutIds.put(R.layout.fragment_location_setting, LAYOUT_FRAGMENTLOCATIONSETTING);
        layoutIds.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
        layoutIds.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
        layoutIds.put(R.layout.fragment_schedule, LAYOUT_FRAGMENTSCHEDULE);
        layoutIds.put(R.layout.fragment_special_main, LAYOUT_FRAGMENTSPECIALMAIN);
        layoutIds.put(R.layout.fragment_travel, LAYOUT_FRAGMENTTRAVEL);
        layoutIds.put(R.layout.fragment_travel_memo, LAYOUT_FRAGMENTTRAVELMEMO);
        layoutIds.put(R.layout.fragment_whzj_tools, LAYOUT_FRAGMENTWHZJTOOLS);
        layoutIds.put(R.layout.item_address_always, LAYOUT_ITEMADDRESSALWAYS);
        layoutIds.put(R.layout.item_car, LAYOUT_ITEMCAR);
        layoutIds.put(R.layout.item_home_tab_layout, LAYOUT_ITEMHOMETABLAYOUT);
        layoutIds.put(R.layout.item_life_poi, LAYOUT_ITEMLIFEPOI);
        layoutIds.put(R.layout.item_life_poi_ad, LAYOUT_ITEMLIFEPOIAD);
        layoutIds.put(R.layout.item_main_tab, LAYOUT_ITEMMAINTAB);
        layoutIds.put(R.layout.item_memo, LAYOUT_ITEMMEMO);
        layoutIds.put(R.layout.item_near, LAYOUT_ITEMNEAR);
        layoutIds.put(R.layout.item_poi_search, LAYOUT_ITEMPOISEARCH);
        layoutIds.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
        layoutIds.put(R.layout.item_special_search_empty, LAYOUT_ITEMSPECIALSEARCHEMPTY);
        layoutIds.put(R.layout.item_travel_tab_layout, LAYOUT_ITEMTRAVELTABLAYOUT);
        layoutIds.put(R.layout.layout_empty, LAYOUT_LAYOUTEMPTY);
        layoutIds.put(R.layout.layout_popup_menu, LAYOUT_LAYOUTPOPUPMENU);
        layoutIds.put(R.layout.layout_travel_empty, LAYOUT_LAYOUTTRAVELEMPTY);
        // After this last put the table holds 50 entries, one for each case in the switch.
        layoutIds.put(R.layout.popupwindow_landmark_type, LAYOUT_POPUPWINDOWLANDMARKTYPE);
    }

    /**
     * Gives the runtime other mappers to consult alongside this one; here that is just the base
     * adapters mapper, so layouts and ids it knows can still be resolved.
     */
    @Override
    public final List collectDependencies() {
        // Capacity 1 fits the single dependency added next; a new list is built on each call.
        ArrayList list = new ArrayList(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    /**
     * Builds the binding for a single inflated root view. A layoutId missing from layoutIds gives
     * 0 and returns null, which leaves the layout to other mappers. A known id needs a non-null
     * tag on the view, or a RuntimeException is thrown. The tag must also equal the expected
     * "layout/<name>_0" string, or an IllegalArgumentException naming the layout and the received
     * tag is thrown.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 when the key is absent. For example, a resource id never
        // put in the table gives 0 and skips straight to the final return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to belong to this mapper, so views of
            // other modules' layouts are never required to carry a tag.
            Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case either returns a binding or throws, so control never falls out of the
            // switch for ids 1 to 50. Only ids outside the table reach the null at the end.
            switch(localizedLayoutId) {
                // Pattern used by most cases: compare the exact tag string, then hand the view and
                // component to the binding's constructor. For example, tag
                // "layout/activity_about_0" gives an ActivityAboutBindingImpl, and
                // "layout/activity_about_1" or any other value throws.
                case  LAYOUT_ACTIVITYABOUT: {
                    if("layout/activity_about_0".equals(tag)) {
                        return new ActivityAboutBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCALCULATION: {
                    if("layout/activity_calculation_0".equals(tag)) {
                        return new ActivityCalculationBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_calculation is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCARADD: {
                    if("layout/activity_car_add_0".equals(tag)) {
                        return new ActivityCarAddBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_car_add is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCARLIST: {
                    if("layout/activity_car_list_0".equals(tag)) {
                        return new ActivityCarListBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_car_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCOMPASS: {
                    if("layout/activity_compass_0".equals(tag)) {
                        return new ActivityCompassBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_compass is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCONTACTSERVICE: {
                    if("layout/activity_contact_service_0".equals(tag)) {
                        return new ActivityContactServiceBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_contact_service is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFEEDBACK: {
                    if("layout/activity_feedback_0".equals(tag)) {
                        return new ActivityFeedbackBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFLASHLIGHT: {
                    if("layout/activity_flashlight_0".equals(tag)) {
                        return new ActivityFlashlightBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_flashlight is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLIFEPOISEARCH: {
                    if("layout/activity_life_poi_search_0".equals(tag)) {
                        return new ActivityLifePoiSearchBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_life_poi_search is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOCATIONSEARCH: {
                    if("layout/activity_location_search_0".equals(tag)) {
                        return new ActivityLocationSearchBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_location_search is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOCATIONSETTING: {
                    if("layout/activity_location_setting_0".equals(tag)) {
                        return new ActivityLocationSettingBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_location_setting is invalid. Received: " + tag);
                }
                // The same tag check applies here. A root view that was inflated from a different
                // layout, or that had its tag replaced by app code before binding, fails the
                // equals test and throws instead of producing a mismatched binding.
                case  LAYOUT_ACTIVITYMAIN: {
                    if("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNAVDESTINATION: {
                    if("layout/activity_nav_destination_0".equals(tag)) {
                        return new ActivityNavDestinationBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_nav_destination is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNEARBYPOI: {
                    if("layout/activity_nearby_poi_0".equals(tag)) {
                        return new ActivityNearbyPoiBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_nearby_poi is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSEARCH: {
                    if("layout/activity_search_0".equals(tag)) {
                        return new ActivitySearchBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSIMPLEBROWSER: {
                    if("layout/activity_simple_browser_0".equals(tag)) {
                        return new ActivitySimpleBrowserBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_simple_browser is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPECIALSEARCH: {
                    if("layout/activity_special_search_0".equals(tag)) {
                        return new ActivitySpecialSearchBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_special_search is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTRAVELMEMOADD: {
                    if("layout/activity_travel_memo_add_0".equals(tag)) {
                        return new ActivityTravelMemoAddBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_travel_memo_add is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTRAVELMEMOQUERY: {
                    if("layout/activity_travel_memo_query_0".equals(tag)) {
                        return new ActivityTravelMemoQueryBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_travel_memo_query is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTRAVELPRECAUTIONS: {
                    if("layout/activity_travel_precautions_0".equals(tag)) {
                        return new ActivityTravelPrecautionsBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_travel_precautions is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWEATHER: {
                    if("layout/activity_weather_0".equals(tag)) {
                        return new ActivityWeatherBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for activity_weather is invalid. Received: " + tag);
                }
                // The dialog layout goes through the same tag check and single-constructor path as
                // the activities.
                case  LAYOUT_DIALOGREJECTPERMISSIONTIPS: {
                    if("layout/dialog_reject_permission_tips_0".equals(tag)) {
                        return new DialogRejectPermissionTipsBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for dialog_reject_permission_tips is invalid. Received: " + tag);
                }
                // Fragment layouts from here through fragment_whzj_tools follow the same
                // check-then-construct pattern; only the tag string and binding class differ.
                case  LAYOUT_FRAGMENTHISTORYCHILD: {
                    if("layout/fragment_history_child_0".equals(tag)) {
                        return new FragmentHistoryChildBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_history_child is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOMEVP: {
                    if("layout/fragment_home_vp_0".equals(tag)) {
                        return new FragmentHomeVpBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_vp is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLIFE: {
                    if("layout/fragment_life_0".equals(tag)) {
                        return new FragmentLifeBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_life is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLIFEPOI: {
                    if("layout/fragment_life_poi_0".equals(tag)) {
                        return new FragmentLifePoiBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_life_poi is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLOCATIONSETTING: {
                    if("layout/fragment_location_setting_0".equals(tag)) {
                        return new FragmentLocationSettingBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_location_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMAIN: {
                    if("layout/fragment_main_0".equals(tag)) {
                        return new FragmentMainBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMY: {
                    if("layout/fragment_my_0".equals(tag)) {
                        return new FragmentMyBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSCHEDULE: {
                    if("layout/fragment_schedule_0".equals(tag)) {
                        return new FragmentScheduleBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSPECIALMAIN: {
                    if("layout/fragment_special_main_0".equals(tag)) {
                        return new FragmentSpecialMainBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_special_main is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTRAVEL: {
                    if("layout/fragment_travel_0".equals(tag)) {
                        return new FragmentTravelBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_travel is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTRAVELMEMO: {
                    if("layout/fragment_travel_memo_0".equals(tag)) {
                        return new FragmentTravelMemoBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_travel_memo is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWHZJTOOLS: {
                    if("layout/fragment_whzj_tools_0".equals(tag)) {
                        return new FragmentWhzjToolsBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for fragment_whzj_tools is invalid. Received: " + tag);
                }
                // Assembled binding: the tag is checked first, and the method throws before any
                // views are collected. The steps below then run in a fixed order: collect views,
                // construct, mark dirty, clear the root tag, attach the binding to the view,
                // request a rebind.
                case  LAYOUT_ITEMADDRESSALWAYS: {
                    if(!"layout/item_address_always_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_address_always is invalid. Received: " + tag);
                    }
                    Object viewsWithIds = ItemAddressAlwaysBindingImpl.sViewsWithIds;
                    // ViewDataBinding.mapBindings walks the view tree and returns an array of 7
                    // slots, filled by binding index and by the ids in sViewsWithIds. Slot 0 is
                    // later passed to the constructor.
                    Object[] bindings = ItemAddressAlwaysBindingImpl.mapBindings(component, view, 7, null,
                            ItemAddressAlwaysBindingImpl.sViewsWithIds);
                    // Each cast checks that slot's view type; a layout whose view at an index
                    // changed class would fail here with ClassCastException.
                    ImageView boundView1 = (ImageView) bindings[1];
                    ShapeLinearLayout boundView0 = (ShapeLinearLayout) bindings[0];
                    ShapeLinearLayout boundView4 = (ShapeLinearLayout) bindings[4];
                    TextView boundView3 = (TextView) bindings[3];
                    TextView boundView6 = (TextView) bindings[6];
                    TextView boundView5 = (TextView) bindings[5];
                    TextView boundView2 = (TextView) bindings[2];
                    // Only the component, the root view and the slot-0 ShapeLinearLayout are
                    // passed to the constructor.
                    ItemAddressAlwaysBindingImpl binding = new ItemAddressAlwaysBindingImpl(component, view, boundView0);
                    // -1L sets every bit of the dirty mask, so each binding expression counts as
                    // changed and is evaluated on the first executeBindings.
                    binding.mDirtyFlags = -1L;
                    // Clears the plain view tag held by rootLayout. This runs only after the tag
                    // comparison above, which needed it.
                    binding.rootLayout.setTag(null);
                    // ViewDataBinding.setRootTag attaches this binding to the root view so the
                    // library can find it again from the view. It must follow construction, so it
                    // links the finished object.
                    binding.setRootTag(view);
                    // Requests a full rebind; together with the all-ones dirty mask, every field
                    // is written to the views on the next frame or pending-bindings pass.
                    binding.invalidateAll();
                    return binding;
                }
                // Item layouts from here use the single-constructor path unless they are assembled
                // field by field.
                case  LAYOUT_ITEMCAR: {
                    if("layout/item_car_0".equals(tag)) {
                        return new ItemCarBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_car is invalid. Received: " + tag);
                }
                // Second assembled binding, using the same ordered steps as the address-always
                // case but with three slots.
                case  LAYOUT_ITEMHOMETABLAYOUT: {
                    if(!"layout/item_home_tab_layout_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_home_tab_layout is invalid. Received: " + tag);
                    }
                    Object viewsWithIds = ItemHomeTabLayoutBindingImpl.sViewsWithIds;
                    // Array size 3 covers slots 0 to 2, which are all used as constructor
                    // arguments below.
                    Object[] bindings = ItemHomeTabLayoutBindingImpl.mapBindings(component, view, 3, null,
                            ItemHomeTabLayoutBindingImpl.sViewsWithIds);
                    // Slot 0 is cast to a plain LinearLayout, slot 2 to a ShapeTextView from the
                    // shape library and slot 1 to a TextView; a type mismatch in the layout throws
                    // ClassCastException at these casts.
                    LinearLayout boundView0 = (LinearLayout) bindings[0];
                    ShapeTextView boundView2 = (ShapeTextView) bindings[2];
                    TextView boundView1 = (TextView) bindings[1];
                    // Constructor arguments go in the order root, slot 2, slot 1, not in index
                    // order; swapping them would pass a ShapeTextView where a TextView is
                    // expected, or the reverse.
                    ItemHomeTabLayoutBindingImpl binding = new ItemHomeTabLayoutBindingImpl(component, view, boundView0,
                            boundView2, boundView1);
                    // Same all-dirty mask, tag clear, root attach and full rebind sequence as the
                    // address-always case, and in the same order.
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                case  LAYOUT_ITEMLIFEPOI: {
                    if("layout/item_life_poi_0".equals(tag)) {
                        return new ItemLifePoiBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_life_poi is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLIFEPOIAD: {
                    if("layout/item_life_poi_ad_0".equals(tag)) {
                        return new ItemLifePoiAdBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_life_poi_ad is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMAINTAB: {
                    if("layout/item_main_tab_0".equals(tag)) {
                        return new ItemMainTabBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_main_tab is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMEMO: {
                    if("layout/item_memo_0".equals(tag)) {
                        return new ItemMemoBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_memo is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMNEAR: {
                    if("layout/item_near_0".equals(tag)) {
                        return new ItemNearBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_near is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPOISEARCH: {
                    if("layout/item_poi_search_0".equals(tag)) {
                        return new ItemPoiSearchBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_poi_search is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSEARCH: {
                    if("layout/item_search_0".equals(tag)) {
                        return new ItemSearchBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSPECIALSEARCHEMPTY: {
                    if("layout/item_special_search_empty_0".equals(tag)) {
                        return new ItemSpecialSearchEmptyBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_special_search_empty is invalid. Received: " + tag);
                }
                // Third assembled binding. It matches the home-tab case except that slot 2 is an
                // ImageView and the cleared tag belongs to the binding's layout field.
                case  LAYOUT_ITEMTRAVELTABLAYOUT: {
                    if(!"layout/item_travel_tab_layout_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_travel_tab_layout is invalid. Received: " + tag);
                    }
                    Object viewsWithIds = ItemTravelTabLayoutBindingImpl.sViewsWithIds;
                    // Three slots again, read by index below; the layout must place its root at 0,
                    // a TextView at 1 and an ImageView at 2.
                    Object[] bindings = ItemTravelTabLayoutBindingImpl.mapBindings(component, view, 3, null,
                            ItemTravelTabLayoutBindingImpl.sViewsWithIds);
                    LinearLayout boundView0 = (LinearLayout) bindings[0];
                    ImageView boundView2 = (ImageView) bindings[2];
                    TextView boundView1 = (TextView) bindings[1];
                    // Arguments go as root, slot 2 (ImageView), slot 1 (TextView), the same
                    // ordering rule as the home-tab case.
                    ItemTravelTabLayoutBindingImpl binding = new ItemTravelTabLayoutBindingImpl(component, view,
                            boundView0, boundView2, boundView1);
                    // Marks every expression dirty before the rebind, as in the other assembled
                    // cases.
                    binding.mDirtyFlags = -1L;
                    // This binding keeps its tagged view in a field named layout instead of
                    // rootLayout, so the tag clear goes through that field.
                    binding.layout.setTag(null);
                    // Attaches the binding to the root view and then queues the full rebind; a
                    // later lookup from the view depends on this link.
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                // The two empty-state layouts and the popup menu return through their constructors
                // after the usual tag check.
                case  LAYOUT_LAYOUTEMPTY: {
                    if("layout/layout_empty_0".equals(tag)) {
                        return new LayoutEmptyBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTPOPUPMENU: {
                    if("layout/layout_popup_menu_0".equals(tag)) {
                        return new LayoutPopupMenuBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for layout_popup_menu is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTTRAVELEMPTY: {
                    if("layout/layout_travel_empty_0".equals(tag)) {
                        return new LayoutTravelEmptyBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for layout_travel_empty is invalid. Received: " + tag);
                }
                // Last case (constant 50). A tag mismatch here throws with the layout name in the
                // message like every other case.
                case  LAYOUT_POPUPWINDOWLANDMARKTYPE: {
                    if("layout/popupwindow_landmark_type_0".equals(tag)) {
                        return new PopupwindowLandmarkTypeBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for popupwindow_landmark_type is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutIds has no entry for layoutId, since every known id either
        // returns or throws inside the switch.
        return null;
    }

    /**
     * Overload for layouts whose root is several views. A null or empty array returns null at
     * once. For a known layout it checks only the first view's tag and throws if that tag is null;
     * every path that does not throw returns null.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Guards the views[0] access below, so an empty array cannot raise
        // ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-view overload: 0 means the layout is not in this mapper's
        // table.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read; the other views in the array are not examined.
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Turns a layout tag string into a layout resource id through LayoutIdLookup's table. A null
     * tag returns 0 without touching the table.
     */
    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The table value is cast to Integer, so a tag mapped to a non-Integer value would throw
        // ClassCastException.
        Integer tmpVal = (Integer) LayoutIdLookup.layoutIds.get(tag);
        // A tag with no entry gives 0, which callers can use as "no layout"; otherwise the boxed
        // value is unboxed and returned.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Resolves a numeric binding id to its name through BindingKeys.keyNames, returning whatever
     * that table holds for localId.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        // The result is cast to String with no default, so an id missing from the table is passed
        // back exactly as the lookup returned it.
        String tmpVal = (String) BindingKeys.keyNames.get(localId);
        return tmpVal;
    }
}
