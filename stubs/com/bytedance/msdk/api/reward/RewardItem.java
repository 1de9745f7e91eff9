// Stand-in for GroMore mediation SDK (not served by any registry here): the reward of a watched video.
package com.bytedance.msdk.api.reward;

public interface RewardItem {
    boolean rewardVerify();
}
