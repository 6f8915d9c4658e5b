package com.telrofen.welcome_sdk.ui.results.common;

/** The icon of each page of a pager, shown on its tab. */
public interface PageIconProvider {
    int getPageIcon(int position);
}
