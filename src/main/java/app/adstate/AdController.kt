package app.adstate

/**
 * The rewarded ("vpn_time_reward") ad controller the success screen is given and the activity
 * keeps a slot for; the same class the callers name ads.AdController, rewardads.AdController and
 * app.ads.AdController. Its load/show members wait for the rewarded chain (AdHolder, RewardFlow).
 */
class AdController
