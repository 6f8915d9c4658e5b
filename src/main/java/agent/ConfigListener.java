package agent;

import android.text.TextUtils;

import settings.ConfigMapListener;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class ConfigListener implements ConfigMapListener
{
    public final AgentCore.Components container;

    public ConfigListener(AgentCore.Components locator)
    {
        container = locator;
    }

    @Override
    public final void save(HashMap paramHashMap)
    {
        Object obj1 = (String)paramHashMap.get("_cls_cfgver");
        // A missing or empty "_cls_cfgver" leaves the stored version as it is. The map is still
        // applied below.
        if (!TextUtils.isEmpty(((CharSequence) (obj1))))
        {
            AtomicReference atomicreference = container.core.appStateMonitor.configVersion;
            String s = (String)atomicreference.get();
            // stores the new version unless another thread replaced the value first
            do
            {
                if (atomicreference.compareAndSet(s, obj1) || atomicreference.get() != s)
                {
                    break;
                }
            } while (true);
        }
        // This runs on every save, whether or not a version was stored.
        container.core.requestConfig.apply(paramHashMap);
    }
}
