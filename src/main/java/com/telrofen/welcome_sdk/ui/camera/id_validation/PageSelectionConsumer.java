package com.telrofen.welcome_sdk.ui.camera.id_validation;

import androidx.viewpager.widget.ViewPager;

import com.telrofen.welcome_sdk.ui.results.common.PageIconProvider;
import com.telrofen.welcome_sdk.ui.results.common.PersistentIconsTabLayout;

/** Fills the tab layout's icons again each time its pager's pages change. */
public final class PageSelectionConsumer implements app.func.ValueConsumer {
    private final PersistentIconsTabLayout tabLayout;
    private final ViewPager viewPager;
    private final PageIconProvider pageIconProvider;

    public PageSelectionConsumer(PersistentIconsTabLayout tabLayout, ViewPager viewPager, PageIconProvider pageIconProvider) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.pageIconProvider = pageIconProvider;
    }

    @Override
    public void accept(Object value) {
        PersistentIconsTabLayout.refreshTabIcons(tabLayout, viewPager, pageIconProvider, value);
    }
}
