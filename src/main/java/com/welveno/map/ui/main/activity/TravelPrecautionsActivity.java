/*
 * Displays one of four fixed sets of Chinese travel-safety tips, chosen by the launching intent.
 * initData reads the "group", "page_type" and "title" extras, puts the title into the included
 * title bar, wires its back icon to close the screen, and gives the list a vertical
 * LinearLayoutManager. When group is true, the list gets headed sections through
 * TravelPrecautionsGroupAdapter; otherwise it gets plain strings through
 * TravelPrecautionsChildAdapter. All of the tip text is built in code inside initData.
 */
package com.welveno.map.ui.main.activity;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welveno.map.databinding.ActivityTravelPrecautionsBinding;
import com.welveno.map.databinding.IncludeTitleBarWhiteBinding;
import com.welveno.map.ui.BaseActivity;
import com.welveno.map.ui.adapter.TravelPrecautionsChildAdapter;
import com.welveno.map.ui.adapter.TravelPrecautionsGroupAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jsddx.angelmap.R;

import ext.KotlinExt;
import kotlin.Unit;
import search.PoiSearchResult;

/**
 * The binding type passed to BaseActivity is the class generated for activity_travel_precautions,
 * so it has to change together with the layout returned by getLayoutId.
 */
public final class TravelPrecautionsActivity extends BaseActivity<ActivityTravelPrecautionsBinding> {
    @Override
    public final int getLayoutId() {
        // The generated binding for this layout must expose titleBar and rcvList, because initData
        // reads both.
        return R.layout.activity_travel_precautions;
    }

    /**
     * Left empty; every view is set up in initData instead.
     */
    @Override
    public final void initView() {
    }

    @Override
    public final void initData() {
        // ImmersionBar.with(this) builds a status-bar configuration for this activity, and init
        // applies it; no other options are set.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.init();
        immersionBar.init();
        // A missing "group" extra gives true and a missing "page_type" extra gives 0, so a bare
        // intent opens the six-section general guide.
        boolean group = getIntent().getBooleanExtra("group", true);
        int pageType = getIntent().getIntExtra("page_type", 0);
        // getStringExtra returns null when the extra is absent, and the title view then shows no
        // text.
        String title = getIntent().getStringExtra("title");

        ActivityTravelPrecautionsBinding binding = getDataBinding();

        IncludeTitleBarWhiteBinding tbl = binding.titleBar;
        tbl.tvTitle.setText(title);

        ImageView ivBack = tbl.ivBack;
        // setOnClick takes a Kotlin function that returns Unit, so the Java lambda has to return
        // Unit.INSTANCE; pressing the back icon only finishes the activity.
        KotlinExt.setOnClick(ivBack, view -> {
            finish();
            return Unit.INSTANCE;
        });
        // A default LinearLayoutManager stacks the items vertically, one under another.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        RecyclerView rcvList = binding.rcvList;
        rcvList.setLayoutManager(layoutManager);
        // This branch picks both the data shape and the adapter: grouped data is an array of
        // PoiSearchResult, ungrouped data is an array of String, and each array goes only to the
        // adapter built for its shape.
        if (group) {
            // With page_type 0, the six sections cover documents, money, personal, transport, food
            // and lodging safety, each holding two or three numbered items. Any other page_type
            // gives four water-activity sections, each holding a single string whose lines are
            // separated by \n characters. For example, page_type 2 with group true still lands in
            // the water set.
            PoiSearchResult[] list = pageType == 0 ? new PoiSearchResult[]{
                    //证件安全
                    new PoiSearchResult(
                            "证件安全",
                            KotlinExt.asArrayList(
                                    "1、护照、签证、身份证、信用卡、机车船票及文件等身份证明和凭据，必须随身携带，妥善保管。",
                                    "2、证件一旦遗失或被偷被抢，要立即报告领队并向警方报案，同时请警方出具书面遗失证明。出国或出境游客要向目的地相关机构申请补发签证，向我使（领）馆等机构申请补办旅行证件。"
                            )
                    ),
                    //财务安全
                    new PoiSearchResult(
                            "财务安全",
                            KotlinExt.asArrayList(
                                    "1、一定要保管好自己的证件和贵重物品，不要把现金和贵重物品放在托运行李、外衣口袋、易被割破的手提包或宾馆房间或旅游车中。",
                                    "2、不要让也不要帮不相识的人看管或托运行李。",
                                    "3、发现钱物丢失或被偷盗，要立即报告导游或领队并报警。"
                            )
                    ),
                    //人身安全
                    new PoiSearchResult(
                            "人身安全",
                            KotlinExt.asArrayList(
                                    "1、参加旅游活动时，尊重所在国或地区，特别是有特殊宗教习俗国家或地区的风俗习惯，避免因言行举止不当引发纠纷。",
                                    "2、遇到地震、台风、火灾、洪水等自然灾害或政治动乱、战乱、突发恐怖事件或意外伤害时，要冷静处理并尽快撤离危险地区。在境外可向中国使（领）馆寻求咨询和协助。",
                                    "3、人身安全受到威胁和伤害时，应立即向当地警方报案，要求警方提供保护，并取得警方的书面证明。"
                            )
                    ),
                    //交通安全
                    new PoiSearchResult(
                            "交通安全",
                            KotlinExt.asArrayList(
                                    "1、乘坐交通工具时，注意安全，不带危险或易燃品。",
                                    "2、在国外乘坐旅游车时，不乘坐第一排的工作人员专座，此专座只有工作人员保险，游客乘坐发生意外得不到赔偿。",
                                    "3、发生交通事故时不要惊慌，要采取自救和互救措施，保护事故现场，并迅速向领队、导游及警方报告。"
                            )),
                    //饮食安全
                    new PoiSearchResult(
                            "饮食安全",
                            KotlinExt.asArrayList(
                                    "1、在指定或下榻宾馆餐厅用餐，不购买和饮用无证照小商贩或地摊提供的饮料食品。",
                                    "2、避免到流行病传播地区旅游。",
                                    "3、做好预防措施，携带一些常用必备药品，患病后要及时到医院就诊。出境旅游要慎重选择携带个人药品，出境前应了解有关国家和地区的海关规定，在允许的范围内选择携带药品的种类和数量，如因治疗自身疾病必须携带某种药品，应请医生开具处方，并备齐药品外文说明书和购药发票。"
                            )
                    ),
                    //住宿安全
                    new PoiSearchResult(
                            "住宿安全",
                            KotlinExt.asArrayList(
                                    "1、正确使用房间电器等设施，不要在灯罩上烘烤衣物，注意在卫生间防滑，不要在宾馆内吸烟。",
                                    "2、要熟悉宾馆安全通道和紧急出口，遇到火灾时不要搭乘电梯。出门需携带一张记有该宾馆地理位置和联系电话的卡片，以便迷路后可安全返回。",
                                    "3、退房时，要检查所携带的行李物品，特别注意证件和贵重物品及眼镜、充电器等小型物品。"
                            ))
            } : new PoiSearchResult[]{
                    //玩水
                    new PoiSearchResult(
                            "玩水",
                            KotlinExt.asArrayList(
                                    "为年龄小的孩子准备合适的漂浮辅助工具；\n充分热身并适应水温后再下水；\n不在疲倦、空腹、饱食等情况下水；\n不做跳水，潜水、水下憋气等危险动作；\n不在未开发的水域玩水；\n不在水池排水口逗留；\n孩子玩水时，家长要全程专心看护，不玩手机。"
                            )
                    ),
                    //乘船
                    new PoiSearchResult(
                            "乘船",
                            KotlinExt.asArrayList(
                                    "上下船听从指挥，有序排队；\n乘坐时全程穿好救生衣；\n不将身体部位伸出船外、不攀爬栏杆，以防落水；\n不集中在船体一侧，不摇晃船只，以免船只失去平衡；\n不在船上嬉戏打闹，未经许可不得离船下水。"
                            )
                    ),
                    //水上滑梯
                    new PoiSearchResult(
                            "水上滑梯",
                            KotlinExt.asArrayList(
                                    "不在滑梯上逆向爬行； \n下滑时注意保持间距；\n严禁将身体部位伸出滑梯外；\n严禁中途改变滑行姿势；\n滑下后快速离开，不在出口停留。"
                            )
                    ),
                    //水上充气设施
                    new PoiSearchResult(
                            "水上充气设施",
                            KotlinExt.asArrayList(
                                    "玩耍时勿携带尖锐物品，防止漏气；\n谨防卡在设施中间，导致窒息；\n勿追逐打闹，防止意外落水；\n勿吃东西，防止食物吸入气道；\n家长应全程陪伴孩子，时刻注意安全，谨防孩子意外落水、溺水；\n回家后及时洗手，洗澡、以免交叉感染。"
                            )
                    )
            };
            // The group adapter is given its item layout id explicitly, along with an ArrayList
            // made from the section array by KotlinExt.asArrayList.
            rcvList.setAdapter(new TravelPrecautionsGroupAdapter(R.layout.item_travel_precautions_group, KotlinExt.asArrayList(list)));
        } else {
            // Only page_type 1 selects the sixteen general travel tips. Every other value,
            // including the default 0, selects the fourteen fire, driving and outdoor tips; the
            // first eight of these have no number prefix, while the last six carry "1、" to "6、" in
            // the text itself. Because the numbering lives inside the strings, reordering entries
            // means editing the prefixes too.
            String[] list =
                    pageType == 1 ?
                            new String[]{
                                    "1、参加组团旅游应和旅行社签订有效旅游合同，明确相关权利和义务，建议自觉投保旅游人身意外险；自助旅游时，最好结伴而行，购买旅游意外保险；出行时，还应互相交换导游和同行人员的电话号码。",
                                    "2、乘坐交通工具时，系好安全带，勿随意更换座位，上下车时要注意来往车辆；不带危险品或易燃品乘车。",
                                    "3、旅游时不要携带大量现金和贵重物品；贵重物品应放饭店保险箱保管；行李物品不要脱离视线。",
                                    "4、出入饭店房间随手关门，离开房间应切断电源，不在床上抽烟；不让陌生人进入房间。",
                                    "5、不可擅自脱队，如需单独离队，应征得导游和领队同意，并记住集中地点、时间、所乘车号、所住饭店地址、电话；夜间或自由活动时间自行外出，要告知导游或团友。",
                                    "6、参加漂流、探险、蹦极、登山、缆车等危险性较大的旅游项目时，应严格遵守有关安全注意事项；年迈和身体不适者勿参加剧烈或刺激性活动项目。",
                                    "7、购物和娱乐消费要注意财物安全，保管好发票或凭证。",
                                    "8、按不同季节、地区、出游方式，带好个人防护用品、常用药品和证件。",
                                    "9、遇到紧急情况或安全事故，不要惊慌失措，拨打导游或当地报警、救护、投诉电话，并保护好现场和物证，及时、迅速向当地公安机关或相关部门求助。",
                                    "10、外出旅游应掌握预防疾病的基本常识，不到传染病疫区去旅游。",
                                    "11、外出旅游时遇雨天、山路、险坡等应注意行路安全；在景区（点） 游玩时，应严格遵守景区（点）设置的安全提示和警示。",
                                    "12、旅途购买食品时应注意食品卫生，防止发生旅途腹泻等疾病。",
                                    "13、出行在外少喝酒，要慎吃生食、生海鲜等，不要光顾路边无证摊点，防止暴饮暴食。",
                                    "14、提倡文明旅游，注意自己言行举止，切忌惹是生非，增强自我保护意识。",
                                    "15、严格遵守国家法律、法规，遵守旅游途经地的民俗、宗教习俗。",
                                    "16、外出旅游发生纠纷，需要投诉，请找当地的旅游行政主管部门。",
                            } :
                            new String[]{
                                    "驾车出游请检查车辆电路、油路，预防汽车自燃，查看车载灭火器是否失效。乘车遇到火灾，立即从车门处疏散逃生；车门被封时，要用车载安全锤敲碎玻璃，破窗逃生。",
                                    "入住宾馆、酒店时，要留意安全出口位置，熟悉逃生路线。不要卧床吸烟，及时熄灭烟头。",
                                    "进入山林景区，不要携带打火机、汽油等易燃易爆物品，请遵守景区防火规定，不在景区吸烟，不动用明火，不在山上野炊生火，防止引发火灾。",
                                    "在野外烧烤，选择烧烤场地时要特别注意防火，周围不要有灌木或过多的树木，下风口周围不要有易燃物品。应选择无风天气和空旷的地点，烧烤结束后，要及时用水或踩踏方式将火彻底熄灭，不要留半点火星，防止其引燃。",
                                    "外出自驾游玩，要预先掌握出行线路的交通、天气状况，合理安排行程，切勿急于超速行驶、疲劳驾驶、强超强会、超员载客、酒后驾车。",
                                    "出发前，最好准备个小药箱，准备些退烧、痢疾、感冒的药品。如果打算野营，还要准备帐篷等野营需要的东西。",
                                    "游玩期间，不要到大石头边沿等危险的地方玩耍、游戏、照相等，以免滑下受伤；也不要到水边玩耍游戏，严禁下水游泳，预防溺水事故发生。",
                                    "外出游玩让人心情放松，但一定要以安全为前提。千万不要盲目探险前往人迹罕至的深山，更不能挑战被警示有危险的地方。",
                                    "1、出行前应提前了解目的地环境情况，了解紧急联络方式，必要时请求帮助。警惕玻璃栈道、吊桥、高空滑道等网红娱乐项目风险，做好安全评估和安全准备。",
                                    "2、装备再精良，户外经验再丰富，都要尽量避免在恶劣天气出行。",
                                    "3、要注意保暖，及时更换湿衣服，不要穿着湿衣服继续行进或休息。",
                                    "4、尽量在天黑前结束活动。如果夜行时无法辨别方向、路线，应立即报警求助。",
                                    "5、警惕道路湿滑，在徒步陡峻地形时，如悬崖峭壁、陡坡等，要特别注意。",
                                    "6、在迷路等待救援时候，尽量描述清楚方位，不要随意走动。",
                            };
            // Unlike the group adapter, the child adapter receives only the list, with no layout
            // id passed from here.
            rcvList.setAdapter(new TravelPrecautionsChildAdapter(KotlinExt.asArrayList(list)));
        }
    }
}
