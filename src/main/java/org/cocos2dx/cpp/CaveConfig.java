package org.cocos2dx.cpp;

public class CaveConfig {

	public static enum CaveTarget {
		GLOBAL,
		CN,
        OPPO,
        DEVELOPMENT,
	}

    /**
     * Renaming or removing CHANNEL_UC, CHANNEL_TT or CHANNEL_LIANXIANG breaks the case labels in
     * CaveApplication.onCreate.
     */
    public static enum CaveChannel {
    	// 测试渠道
        CHANNEL_DEV,
        // Google play
        CHANNEL_GOOGLEPLAY,
        // 雷霆
        CHANNEL_LEITING,
        // 钱包
        CHANNEL_QIANBAO,
        // 腾讯
        CHANNEL_TENCENT,
        // 360
        CHANNEL_360,
        // 4399
        CHANNEL_4399,
        // 百度
        CHANNEL_BAIDU,
        // 当乐
        CHANNEL_DANGYUE,
        // 金立
        CHANNEL_JINLI,
        // 酷派
        CHANNEL_KUPAI,
        // 木蚂蚁
        CHANNEL_MUZHIWAN,
        // UC
        CHANNEL_UC,
        // 豌豆荚
        CHANNEL_WANDOUJIA,
        // 小米
        CHANNEL_XIAOMI,
        // 华为
        CHANNEL_HUAWEI,
        // 爱奇艺
        CHANNEL_AIQIYI,
        // 安智
        CHANNEL_ANZHI,
        // 联想
        CHANNEL_LIANXIANG,
        // 魅族
        CHANNEL_MEIZU,
        // OPPO
        CHANNEL_OPPO,
        // PPTV
        CHANNEL_PPTV,
        // 搜狗
        CHANNEL_SOUGOU,
        // VIVO
        CHANNEL_VIVO,
        // 新浪
        CHANNEL_XINLANG,
        // 努比亚
        CHANNEL_NUBIA,
        // 斗鱼
        CHANNEL_DOUYU,
        // 果盘
        CHANNEL_GUOPAN,
        // 悦游
        CHANNEL_YUEYOU,
        // 电信
        CHANNEL_DIANXIN,
        // 乖猫
        CHANNEL_GUAIMAO,
        // TT语音
        CHANNEL_TT,
        // 奇酷
        CHANNEL_QIK,
        // 腾讯嘉年华
        CHANNEL_TENCENTCARNIVAL,
        // TapTap
        CHANNEL_TAPTAP,
        
        //小9
        CHANNEL_OGP,
        // Oppo海外
        CHANNEL_GLOBAL_OPPO,
    }
    
   	/**
   	 * These two finals fix the build's target and channel, so switching either one means
   	 * rebuilding. CaveApplication.onCreate prints a log line only for CHANNEL_UC, CHANNEL_TT and
   	 * CHANNEL_LIANXIANG.
   	 */
   	public static final CaveTarget CAVE_TARGET = CaveTarget.CN;
   	public static final CaveChannel CAVE_CHANNEL = CaveChannel.CHANNEL_LEITING;
    
}
