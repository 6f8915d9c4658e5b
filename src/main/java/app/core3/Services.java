/*
 * Builds one LayoutParams and shares it with a LayoutDrawer and a ConfigHolder, alongside a
 * standalone ItemMeasurer.
 */
package app.core3;

import app.params.LayoutParams;

public final class Services
{
    public LayoutParams dataSource;

    public final app.layout2.LayoutDrawer cacheStore;

    public final app.layout2.ItemMeasurer settings;

    public final animation.keyframe.ConfigHolder client;


    public Services() {
        // Created first because both later constructors receive this same instance.
        this.dataSource = new LayoutParams();
        this.cacheStore = new app.layout2.LayoutDrawer(this.dataSource);
        this.settings     = new app.layout2.ItemMeasurer();
        this.client = new animation.keyframe.ConfigHolder(this.dataSource);
    }
}
