/*
 * Extends the Material TabLayout so that a tab linked to a ViewPager shows an image view built
 * from a per-page drawable resource. setupWithViewPagerAndIconProvider links the pager first. It
 * then subscribes a PageSelectionConsumer, which receives this view, the pager and the provider,
 * to the consentBus subject, and emits one event at once. It also registers an adapter observer
 * whose onChanged hands the bus to t0_2.d. The static refreshTabIcons entry point reaches the
 * private populateTabs loop from outside the class. Subscriptions are held in disposables and
 * released when the view is detached from its window.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.datastore.preferences.protobuf.t0_2;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telrofen.welcome_sdk.ui.camera.id_validation.PageSelectionConsumer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import app.startup3.StepHandler;

public class PersistentIconsTabLayout extends TabLayout {
    /**
     * Holds the subscription made in setupWithViewPagerAndIconProvider. Once onDetachedFromWindow
     * disposes it, a CompositeDisposable disposes anything added later at once, so a setup call
     * after detaching keeps no live subscription.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The emitted Object carries no data; each event only triggers subscribers. A PublishSubject
     * delivers only to observers subscribed at emission time, so the subscribe call in setup must
     * come before its onNext.
     */
    private PublishSubject<Object> consentBus = PublishSubject.create();
    // Counters that select which branch each method takes.
    private static int flowCounter = 1;
    private static int flowState;

    public PersistentIconsTabLayout(Context context) {
        super(context);
    }

    public PersistentIconsTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PersistentIconsTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds a wrap_content (-2, -2) image view showing drawable resource i, for use as a tab's
     * custom view.
     */
    private static View createIconView(Context context, int i) {
        AppCompatImageView appCompatImageView = new AppCompatImageView(context);
        appCompatImageView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        appCompatImageView.setImageResource(i);
        int step = flowState + 33;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            return appCompatImageView;
        }
        throw null;
    }

    /**
     * Static accessor that lets the anonymous adapter observer read the private consentBus of the
     * given instance.
     */
    public static PublishSubject<Object> getConsentBus(PersistentIconsTabLayout persistentIconsTabLayout) {
        int step = flowCounter + 9;
        int state = step % 128;
        flowState = state;
        PublishSubject<Object> consentBus = persistentIconsTabLayout.consentBus;
        if (step % 2 == 0) {
            state += 83;
            flowCounter = state % 128;
            if (state % 2 != 0) {
                return consentBus;
            }
            // Deliberately throws ArithmeticException on this branch.
            int failure = 51 / 0;
            return consentBus;
        }
        throw null;
    }

    @Override
    public void onDetachedFromWindow() {
        int step = flowState + 99;
        flowCounter = step % 128;
        // Disposes before calling super, so subscribers get no further events once the view is off
        // its window.
        this.disposables.dispose();
        super.onDetachedFromWindow();
        if (step % 2 == 0) {
            throw null;
        }
    }
    /**
     * Sets up the tabs with the given ViewPager and fills their icons from the #PageIconProvider
     * @param viewPager The ViewPager to get scroll events from.
     * @param pageIconProvider The provider of icons for the tabs
     */
    public void setupWithViewPagerAndIconProvider(final ViewPager viewPager, final PageIconProvider pageIconProvider) {
        int step = flowState + 73;
        flowCounter = step % 128;
        // Links the tabs to the pager first. TabLayout then creates one tab per adapter page,
        // which populateTabs later looks up by index.
        setupWithViewPager(viewPager);
        if (step % 2 == 0) {
            throw null;
        }
        // With a null pager or provider, the tabs stay as setupWithViewPager made them and no
        // subscription or observer is added.
        if (viewPager != null && pageIconProvider != null) {
            // Events are observed on the scheduler returned by fn.a_2.a(), and errors go to
            // StepHandler(7) instead of being raised as unhandled.
            this.disposables.add(this.consentBus.observeOn(fn.a_2.a())
                    .subscribe(new PageSelectionConsumer(this, viewPager, pageIconProvider), new StepHandler(7)));
            // Fires once right after subscribing, so the consumer is invoked at setup without
            // waiting for an adapter change.
            this.consentBus.onNext(new Object());
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter != null) {
                final PersistentIconsTabLayout persistentIconsTabLayout = this;
                adapter.registerDataSetObserver(new DataSetObserver() {
                    private static int observerCounter = 1;
                    private static int observerState;

                    @Override
                    public void onChanged() {
                        t0_2.d(PersistentIconsTabLayout.getConsentBus(persistentIconsTabLayout));
                        int observerStep = observerState + 55;
                        observerCounter = observerStep % 128;
                    }
                });
                int registeredStep = flowCounter + 69;
                flowState = registeredStep % 128;
            }
        }
    }

    /**
     * Walks adapter pages 0 to getCount()-1 and gives each existing tab an icon view for the
     * provider's resource at that index. The last parameter is not read. Indices where getTabAt
     * returns null are skipped, and a null adapter leaves the tabs unchanged.
     */
    private void populateTabs(ViewPager viewPager, PageIconProvider pageIconProvider, Object ignored) {
        int step = flowCounter + 19;
        flowState = step % 128;
        PagerAdapter adapter = viewPager.getAdapter();
        if (step % 2 != 0) {
            int failure = 71 / 0;
        }
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                TabLayout.Tab tabAt = getTabAt(i);
                if (tabAt != null) {
                    int tabStep = flowState + 25;
                    flowCounter = tabStep % 128;
                    tabAt.setCustomView(createIconView(viewPager.getContext(), pageIconProvider.getPageIcon(i)));
                    if (tabStep % 2 == 0) {
                        int failure = 26 / 0;
                    }
                }
            }
        }
    }

    /**
     * Static bridge to the private populateTabs, taking the same arguments in the same order.
     */
    public static void refreshTabIcons(PersistentIconsTabLayout persistentIconsTabLayout, ViewPager viewPager, PageIconProvider pageIconProvider, Object ignored) {
        persistentIconsTabLayout.populateTabs(viewPager, pageIconProvider, ignored);
    }

}
