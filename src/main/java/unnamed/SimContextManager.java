/*
 * initialize must run first. It stores the context, gets the SubscriptionManager, registers the
 * receiver for the "LOADED" action and fills the cache. refreshSubscriptions builds a new
 * subscription-id-to-SimContext map without holding a lock, then swaps it into cache under the
 * cache's lock. Code that reads cache while holding that lock sees either the whole old set or the
 * whole new set.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.util.ArrayMap;

import java.util.List;
import java.util.Map;

/**
 * SIM 卡管理器
 * 为每个活动订阅维护按其 MCC/MNC 配置的上下文
 */
public final class SimContextManager {

    /**
     * Created eagerly; volatile makes a replacement instance visible to every thread.
     */
    public static volatile SimContextManager instance = new SimContextManager();

    /**
     * 上下文
     */
    public Context context;

    /**
     * 订阅管理器
     */
    public SubscriptionManager subscriptionManager;

    /**
     * "LOADED" 广播接收器
     */
    public final SubscriptionReceiver receiver = new SubscriptionReceiver(this,5);

    /**
     * 订阅 ID 到 SIM 上下文的缓存
     */
    public final ArrayMap cache = new ArrayMap<>();

    /**
     * 初始化订阅管理器
     * 注册 "LOADED" 广播并刷新订阅信息
     *
     * @param context 上下文
     */
    public final void initialize(final Context context) {
        // refreshSubscriptions reads this.context for the fallback configuration, so it has to be
        // set first.
        this.context = context;

        // 获取 SubscriptionManager
        subscriptionManager = SubscriptionManager.from(this.context);

        final IntentFilter filter = new IntentFilter("LOADED");

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From Android 13 a receiver must declare whether it is exported. Any registration
                // failure is swallowed, so the cache is still filled.
                context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(receiver, filter);
            }
        } catch (final Exception ignored) { }

        refreshSubscriptions(context);
    }

    /**
     * 刷新订阅信息
     *
     * @param context 上下文
     */
    public final void refreshSubscriptions(final Context context) {
        // 获取活动订阅列表
        List<SubscriptionInfo> list = subscriptionManager.getActiveSubscriptionInfoList();

        // 如果订阅信息为空
        if (null == list || list.size() < 1)
            return;

        // 订阅信息 Map
        final ArrayMap<Integer, SimContext> map = new ArrayMap<>();

        // Each Configuration sets only mcc and mnc. All other fields stay undefined, so the
        // derived context keeps the base resources apart from the carrier codes.
        for (final SubscriptionInfo info : list) {
            // 移动国家和移动网络代码
            final Configuration configuration = new Configuration();

            // MCC/MNC 都为 0 时，使用当前上下文的 mcc/mnc
            if (info.getMcc() == 0 && info.getMnc() == 0) {

                // 获取默认的配置
                final Configuration c = this.context.getResources().getConfiguration();
                // An MCC and MNC of 0/0 mean the subscription reports no carrier codes, so the
                // device's current values from the stored context are used.
                configuration.mcc = c.mcc;
                configuration.mnc = c.mnc;

                info.toString();

            } else {
                info.toString();
                configuration.mcc = info.getMcc();
                configuration.mnc = info.getMnc();
            }

            // 根据配置创建当前上下文
            final Context simCtx = context.createConfigurationContext(configuration);

            // 放入 Map 中
            map.put(info.getSubscriptionId(), new SimContext(simCtx, info.getSubscriptionId()));
        }

        // 同步更新订阅信息，先清空再放入新内容
        synchronized (cache) {
            // Clearing before putAll drops subscriptions that are no longer active. If the list is
            // empty or null, the method returns earlier and the old entries stay.
            cache.clear();
            cache.putAll((Map) map);
        }
    }
}
