/*
 * Implements Task2 either by forwarding to a delegate or by acting on the ConsentLog singleton and
 * the ScanHost info itself. Forwarding applies only to start, setListener and getContext; run2 and
 * getInfo always use this object's own info. start does its work only while info is not ready, and
 * run2 only once it is, so the ready flag chooses which of the two has any effect.
 */
package tasks4;

import app.controls.AppContext;

import app.context.state.CountReading;

import app.config.sync.BorderAttributesHolder;
import app.config.sync.ConsentLog;
import app.config.sync.ServiceRegistry;

import app.configuration.session.ConfigurationSession;
import app.error7.AppException;

public final class DeferredTask implements Task2 {

    /**
     * Set through setListener only when there is no delegate; start reports it if present.
     */
    public AppException listener;
    public final ConfigurationSession context;
    public final ScanHost info;
    public final Task2 delegate;

    public DeferredTask(ConfigurationSession context, ScanHost info) {
        this.context = context;
        this.info = info;
        delegate = null;
    }

    /**
     * The CountReading argument is stored as the Task2 delegate, so a task built this way forwards
     * start, setListener and getContext.
     */
    public DeferredTask(ConfigurationSession context, ScanHost info, CountReading delegate) {
        this.context = context;
        this.info = info;
        this.delegate = delegate;
    }

    @Override
    public final void start() {

        // 委譲先がある場合
        if (this.delegate != null) {
            this.delegate.start();
            return;
        }

        // 準備済みの場合は何もしない
        if (info.ready) {
            return;
        }

        // 例外があるときはレポートする
        if (this.listener != null) {
            // レポート
            ConsentLog.getInstance().record(this.context, this.listener);

        } else {

            // 終了処理
            ConsentLog.getInstance().flush();
        }
    }

    @Override
    public final void run2() {
        // 準備済みでない場合は何もしない
        if (!info.ready) {
            return;
        }

        ConsentLog log = ConsentLog.getInstance();

        // The log is cleared and the session saved only while it is active; an inactive log leaves
        // both untouched.
        if (log.active) {

            // ログの初期化
            ConsentLog.clear();

            // ラベルの取得
            String key = this.info.label;

            // A null or empty label skips the save entirely.
            if (null != key && !key.equals("")) {
                final BorderAttributesHolder s = ServiceRegistry.getSettings();

                // The posted Runnable reads info.label and the settings again when it runs, not
                // when it is posted, so it saves under whatever label is current at that time.
                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        // contextの保存
                        BorderAttributesHolder settings = ServiceRegistry.getSettings();
                        ((AppContext) settings).saveSession(info.label, context);
                    }
                };
                ((AppContext) s).post(r);

            }
        }
    }

    @Override
    public final void setListener(AppException listener) {

        if (this.delegate != null) {
            // 委譲先がある場合
            this.delegate.setListener(listener);
            return;
        }

        this.listener = listener;
    }


    @Override
    public final ScanHost getInfo() {
        return this.info;
    }

    @Override
    public final ConfigurationSession getContext() {

        // 委譲先がある場合
        if (this.delegate != null) {
            return this.delegate.getContext();
        }

        return this.context;
    }
}
