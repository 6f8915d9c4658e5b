/*
 * Receives a map of server values. A non-empty "_cls_cfgver" entry is written into the app state
 * monitor's lastName reference, and then the whole map, that key included, is handed to the
 * request config as tokens.
 */
package agent;

import android.text.TextUtils;

import app.net3.CookieSink;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class ConfigListener implements CookieSink
{
    public final AgentCore.ComponentLocator container;

    public ConfigListener(AgentCore.ComponentLocator locator)
    {
        container = locator;
    }

    @Override
    public final void save(HashMap paramHashMap)
    {
        Object obj1 = (String)paramHashMap.get("_cls_cfgver");
        if (!TextUtils.isEmpty(((CharSequence) (obj1))))
        {
            AtomicReference atomicreference = container.core.appStateMonitor.lastName;
            String s = (String)atomicreference.get();
            // stores the new version unless another thread replaced the value first
            do
            {
                // Both checks compare references, so the loop normally ends after one pass: a
                // failed swap means get() no longer returns s.
                if (atomicreference.compareAndSet(s, obj1) || atomicreference.get() != s)
                {
                    break;
                }
            } while (true);
        }
        container.core.requestConfig.addTokens(paramHashMap);
    }
}
