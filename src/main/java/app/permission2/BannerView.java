/*
 * Abstract base for a banner: the constructor inflates a shared base layout into this view, finds
 * its base and shadow containers, and adds whatever the subclass's createShadowView returns to the
 * shadow container.
 */
package app.permission2;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import net.dorlevan.smart.R;

public abstract class BannerView extends RelativeLayout {
  public final BannerConfig config;
  public View inflatedView;
  public RelativeLayout shadowView;
  public RelativeLayout baseView;
  public boolean active;

  public BannerView(BannerConfig config, Context context) {
    super(context);
    this.config = config;
    this.inflatedView = View.inflate(context, R.layout.view_base_banner, this);
    this.baseView =
        (RelativeLayout) this.inflatedView.findViewById(R.id.medallia_banner_base_view);
    this.shadowView =
        (RelativeLayout) this.inflatedView.findViewById(R.id.medallia_shadow_view);
    // createShadowView runs inside this superclass constructor, so a subclass's own fields are not
    // yet initialized when it is called.
    this.shadowView.addView(createShadowView(context));
  }

  public abstract RelativeLayout createShadowView(Context context);

  public abstract View getHeaderView();

  public abstract View getFooterView();

  public abstract boolean isDismissible();

  public abstract boolean isExpandable();
}
