package adconfig

import com.welveno.map.databinding.DialogRewardVideoTipBinding

/**
 * The tip laid over the screen while a reward ad is shown ("奖励申请中...请勿退出"); holds the
 * binding of the tip now shown.
 */
class RewardTipView {
    /**
     * Starts null, and nothing in this class sets or clears it.
     */
    var mDataBinding: DialogRewardVideoTipBinding? = null
}
