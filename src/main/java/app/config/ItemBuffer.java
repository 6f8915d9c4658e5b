/*
 * Plain mutable holder that groups four public text fields with four public raw-typed lists, which
 * callers read and fill directly.
 */
package app.config;

import java.util.ArrayList;

/**
 * Holds four text values and four lists.
 */
public final class ItemBuffer {

    public String title, subtitle, summary, imageUrl;
    public final ArrayList items = new ArrayList<>();
    public final ArrayList tags = new ArrayList<>();
    public final ArrayList links = new ArrayList<>();
    public final ArrayList images = new ArrayList<>();
}
