/*
 * Value record for a book. The key and registry go up to LazyValue, and this class keeps a cache
 * key, title, author and a list of page callbacks, each exposed through a getter.
 */
package app.content;

import app.lazy.LazyValue;
import app.permission2.Registry;

import java.util.ArrayList;
import java.util.List;

public final class Book extends LazyValue {
    public final String cacheKey;
    public final String title;
    public final String author;
    /**
     * Refers to the caller's list itself, not a copy, so later changes the caller makes to that
     * list show through getPages.
     */
    public final List<ResponseCallback> pages;

    public Book(final String key, final Registry registry, final String cacheKey, final String title, final String author, final ArrayList arrayList) {
        super(key, registry);
        this.cacheKey = cacheKey;
        this.title = title;
        this.author = author;
        this.pages = arrayList;
    }

    public final List<ResponseCallback> getPages() {
        return this.pages;
    }

    public final String getAuthor() {
        return this.author;
    }

    public final String getCacheKey() {
        return this.cacheKey;
    }

    public final String getTitle() {
        return this.title;
    }
}
