/*
 * Presents an image component whose view is built and reconfigured from string attributes of the
 * configuration, each resolved against the bound session through StringTable. bindDataModel and
 * isActionAllowed both lead into applyConfiguration. That method creates the view lazily, applies
 * sizes, colour, layout helpers, click handling and scale type, and may start an AsyncTask to
 * fetch a background bitmap. The tasks read the view size on the UI thread, load the bitmap on a
 * pool thread, and set it as the view background back on the UI thread.
 */
package app.config.ui2;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;

import animation.AnimationController;
import app.controls.AppContext;
import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;
import app.core.ConfigurationProcessor;
import java.lang.ref.WeakReference;
import net.dorlevan.VTCommonActivity;
import app.configuration.session.ConfigurationSession;
import template.StringTable;
import text.Strings2;
import unnamed.MessageUtils;
import widget.AnimatedImageView;
import widget.BaseImageView;
import widget.ConfigurableImageView;

public final class ImageComponent extends ComponentPresenter {

	public ImageView imageView;
	public boolean clickDisabled = false;

	public ImageComponent(VTCommonActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public boolean isActionAllowed(String action) {
		// The mode set here decides isInteractive, which picks between reconfiguring the view and
		// dispatching the action.
		applyInteractionMode(action);
		if (isInteractive()) {
            applyConfiguration();
            // A pressable view only needs a relayout. Otherwise the image is reloaded when it has
            // a non-empty drawable source and at least one requested dimension is non-zero; for
            // example, 0 by 120 still triggers loadImage.
            if (pressable) {
				getView().requestLayout();
			} else {
				if (getView() instanceof ConfigurableImageView) {
					if (((ConfigurableImageView) getView()).getImageDrawable() != null && !((ConfigurableImageView) getView()).getImageDrawable().isEmpty()) {
						ConfigurableImageView image = ((ConfigurableImageView) getView());
						if (image.requestedHeight != 0 || image.requestedWidth != 0)
							image.loadImage(image.requestedWidth, image.requestedHeight);
					}
				}
			}
			getView().invalidate();
		} else {
		    if (hasTransientState()) {
		    	updateVisibility();
		    } else {
                // Unknown actions fall through to return false. Every other path, including
                // transient state, reports the action as handled.
                if (ConsentLog.Companion.fromAction(action) == ConsentLog.CLICK)
                    getView().performClick();
                else if (ConsentLog.Companion.fromAction(action) == ConsentLog.EFFECT)
                    applyOnCallEffect();
                else return false;
            }
        }

	    return true;
	}

	@Override
	public void bindDataModel(ConfigurationSession context) {
		// The super call runs first, presumably so dataModel is set before applyConfiguration
		// resolves attributes against it.
		super.bindDataModel(context);
		applyConfiguration();
	}

	@Override
	public View getView() {
		if (imageView != null && imageView.getParent() != null) {
			int key = androidx.appcompat.widget.o_2.A();
			androidx.appcompat.widget.o_2.B(5, 61, key * 4 % key != 0 ? Strings2.decode(83, 95, "") : "");
			imageView.getParent().toString();
		}
        // The field is returned even when it is null or detached. Callers test it with instanceof,
        // which is false for null, so they do nothing in that case.
        return imageView;
	}

	@Override
    public void clearEffectHandler() {
		// Only animated views have anything to stop; for any other view this is a no-op. The flags
		// are cleared and the thread is interrupted and dropped before stopRunnable is posted, so
		// the final stop runs on the handler's thread.
		if (getView() instanceof AnimatedImageView) {
            AnimationController tv = (AnimatedImageView) getView();
            tv.stopRequested = true;
            tv.running = false;
            if (tv.animationThread != null) {
                tv.animationThread.interrupt();
                tv.animationThread = null;
            }
            tv.handler.post(tv.stopRunnable);
        }
	}

	@Override
	public boolean isCollapsible() {
		return true;
	}

	/**
	 * Holds the outer imageView strongly until the load finishes, unlike BackgroundImageTask.
	 */
	public final class ImageLoadTask extends AsyncTask<String, Void, Bitmap> {
        public int width = 0;
        public int height = 0;
        public String imageUrl;

        @Override
        public void onPreExecute() {
            // Sizes are read here on the UI thread because doInBackground runs off it. They are 0
            // if the view is not yet laid out.
            width = imageView.getWidth();
            height = imageView.getHeight();
        }

        @Override
        public Bitmap doInBackground(String... urls) {
            imageUrl = AppContext.resolveUrl(urls[0]);
            return AppContext.getInstance().getImageLoader().loadBitmap(imageUrl, width, height, null);
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            // A null bitmap leaves the view in whatever visibility applyConfiguration set, which
            // may be INVISIBLE.
            if (bitmap != null) {
                imageView.setVisibility(View.VISIBLE);
                Drawable d = new BitmapDrawable(activity.getResources(), bitmap);
                imageView.setBackground(d);
                if (isInteractive() && pressable) {
                    imageView.requestLayout();
                } else {
                    imageView.invalidate();
                }
            }
        }
    }

    public final class BackgroundImageTask extends AsyncTask<String, Void, Bitmap> {
        /**
         * A weak reference lets a discarded view be collected while the load runs, so every use
         * rechecks get() for null.
         */
        public final WeakReference<ImageView> imageRef;
        public int width = 0;
        public int height = 0;
        public BackgroundImageTask(ImageView image) {
            imageRef = new WeakReference<>(image);
        }

        @Override
        public void onPreExecute() {
            if (imageRef != null && imageRef.get() != null) {
                width = imageRef.get().getWidth();
                height = imageRef.get().getHeight();
            }
        }

        @Override
        public Bitmap doInBackground(String... urls) {
            // Parameters must come as image URL then default image; fewer than two causes an index
            // exception.
            String imageUrl = urls[0];
            String defaultImage = urls[1];

            imageUrl = AppContext.resolveUrl(urls[0]);
            // The default image is registered with the loader before loading, using the resolved
            // URL as the key.
            AppContext.getInstance().getImageLoader().setDefaultImage(imageUrl, defaultImage);
            return AppContext.getInstance().getImageLoader().loadBitmap(imageUrl, width, height, null);
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            if (bitmap != null) {
                if (imageRef != null && imageRef.get() != null) {
                    imageRef.get().setVisibility(View.VISIBLE);
                    Drawable d = new BitmapDrawable(activity.getResources(), bitmap);
                    imageRef.get().setBackground(d);
                    // When both resource dimensions are -1, the bitmap's own size is kept. For
                    // example, a 200 by 100 bitmap sets width 200 and height 100.
                    if (((ConfigurableImageView) imageRef.get()).getResourceHeight() == -1 && ((ConfigurableImageView) imageRef.get()).getResourceWidth() == -1) {
                        ((ConfigurableImageView) imageRef.get()).setResourceWidth(bitmap.getWidth());
                        ((ConfigurableImageView) imageRef.get()).setResourceHeight(bitmap.getHeight());
                    }
                    if (isInteractive() && pressable) {
                        imageRef.get().requestLayout();
                    } else {
                        imageRef.get().invalidate();
                    }
                }
            }
        }
    }


	public void applyConfiguration() {
		int typeKey = Strings2.key();
		String imageSizeToFillParam = StringTable.resolve(dataModel, configuration.getAttribute(Strings2.decode(50, 4, typeKey * 5 % typeKey == 0 ? "" : ConfigurationProcessor.decodeText(97, 25, ""))), valueResolver);
		int fillKey = Strings2.key();
		// This flag picks the view class when the view is first created and later chooses
		// FIT_CENTER over CENTER_INSIDE.
		boolean fillWidth = imageSizeToFillParam.equalsIgnoreCase(Strings2.decode(24, 3, fillKey * 2 % fillKey == 0 ? "" : ConfigurationProcessor.decodeText(103, 19, "")));

		// The view is created only once. Later calls reuse it, so a changed fill setting does not
		// switch its class.
		if (imageView == null)
		    imageView = !fillWidth ? new ConfigurableImageView(this) : new AnimatedImageView(this);
        int colorKey = Strings2.key();
        Integer color = androidx.biometric.t0_2.N(configuration.getAttribute(Strings2.decode(51, 3, colorKey * 4 % colorKey == 0 ? "" : ViewCollections$1.b(31, 79, ""))));
        if (color != null)
            imageView.setBackgroundColor(color);

		int widthKey = Strings2.key();
		String width = StringTable.resolve(dataModel, configuration.getAttribute(Strings2.decode(40, 2, widthKey * 3 % widthKey == 0 ? "" : MessageUtils.decodeMessage(23, ""))), valueResolver);
		if (!width.isEmpty()) {
			float resourceWidth = ConfigurationProcessor.parseFloatSafe(width);
			// A parse result of Float.MIN_VALUE is skipped. Other values are truncated by the int
			// cast, so 48.7 becomes 48.
			if (resourceWidth != Float.MIN_VALUE)
				((BaseImageView) imageView).setResourceWidth((int) resourceWidth);
		}

		int heightKey = Strings2.key();
		String height = StringTable.resolve(dataModel, configuration.getAttribute(Strings2.decode(97, 5, heightKey * 2 % heightKey != 0 ? ViewCollections$1.b(91, 121, "") : "")), valueResolver);
        if (!height.isEmpty()) {
            float resourceHeight = ConfigurationProcessor.parseFloatSafe(height);
            if (resourceHeight != Float.MIN_VALUE)
                ((BaseImageView) imageView).setResourceHeight((int) resourceHeight);
        }

		// Layout helpers run after the resource sizes are stored, so they can use them.
		applyWidth();
		applyLayoutHeight();
		applyLayoutSize();
		applyTransform();
		applyBorderAttributes();
		applyLabelStyle();

		((BaseImageView) imageView).setComponentBackgroundDrawable(null);
        int backgroundKey = Strings2.key();
        String backgroundImage = configuration.getAttribute(Strings2.decode(105, 5, backgroundKey * 5 % backgroundKey != 0 ? androidx.appcompat.widget.o_2.B(58, 24, "") : ""));
        if (backgroundImage != null) {
            backgroundImage = StringTable.resolve(dataModel, backgroundImage, valueResolver);
            int asyncKey = Strings2.key();
            String asyncLoading = StringTable.resolve(dataModel, configuration.getAttribute(Strings2.decode(43, 2, asyncKey * 3 % asyncKey == 0 ? "" : ConfigurationProcessor.decodeText(60, 24, ""))), valueResolver);
            // An empty resolved async attribute hides the view and loads the bitmap on the thread
            // pool together with the default image. The task's onPostExecute shows the view again
            // only if a bitmap arrives. Any other value is passed directly to the view as its
            // background.
            if (asyncLoading.equalsIgnoreCase("")) {
                imageView.setVisibility(View.INVISIBLE);
                int defaultKey = Strings2.key();
                String defaultImage = StringTable.resolve(dataModel, configuration.getAttribute(Strings2.decode(76, 5, defaultKey * 2 % defaultKey != 0 ? ViewCollections$1.b(67, 111, "") : "")), valueResolver);
                BackgroundImageTask task = new BackgroundImageTask((ImageView) getView());
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, backgroundImage, defaultImage);
            } else if (asyncLoading.equalsIgnoreCase("")) {
                imageView.setVisibility(View.INVISIBLE);
                ImageLoadTask task = new ImageLoadTask();
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, backgroundImage);
            } else
                ((BaseImageView) imageView).setComponentBackgroundDrawable(backgroundImage);
        }

		applyVisibilityAttribute();
		applyPadding();
		// Margins are computed after padding and visibility are applied, on whichever image view
		// class is in use.
		if (getView() instanceof ConfigurableImageView)
		    ((ConfigurableImageView) getView()).computeMargins();
		else if  (getView() instanceof AnimatedImageView)
		    ((AnimatedImageView) getView()).computeMargins();

		int clickKey = Strings2.key();
		final String onClickAction = configuration.getAttribute(Strings2.decode(4, 3, clickKey * 2 % clickKey == 0 ? "" : MessageUtils.decodeMessage(52, "")));
		String onClickURL = StringTable.resolve(dataModel, onClickAction, valueResolver);
		// The listener and clickable state are reset on each pass, so a cleared on-click attribute
		// removes a previous handler.
		imageView.setOnClickListener(null);
        imageView.setClickable(false);
		// A non-empty resolved URL installs a listener bound to the current session and navigation
		// target. Otherwise the click state is reset unless clickDisabled is set.
		if (!onClickURL.equals("")) {
		    if (imageView instanceof BaseImageView) ((BaseImageView) imageView).setOnclickAvailable(true);
            imageView.setOnClickListener(new ImageClickListener(dataModel, onClickURL, navigationTarget));
        } else if (!clickDisabled)
            ((BaseImageView) imageView).resetClickState();

		int scaleKey = Strings2.key();
		String scaleType = StringTable.resolve(dataModel, configuration.getAttribute(Strings2.decode(104, 2, scaleKey * 2 % scaleKey != 0 ? MessageUtils.decodeMessage(51, "") : "")), valueResolver);
        // The resolved value is compared case-insensitively against three names, in order. A value
        // that matches none leaves the scale type and its configured flag unchanged.
        if (!scaleType.isEmpty()) {
            int fitXyKey = Strings2.key();
            if (Strings2.decode(76, 5, fitXyKey * 3 % fitXyKey != 0 ? androidx.biometric.r0_2.A(47, 22, "") : "").equalsIgnoreCase(scaleType)) {
                ((BaseImageView) imageView).setScaleTypeConfigured(true);
                ((BaseImageView) imageView).setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                int fitCenterKey = Strings2.key();
                if (Strings2.decode(101, 4, fitCenterKey * 5 % fitCenterKey != 0 ? ButterKnife$1.b(5, "") : "").equalsIgnoreCase(scaleType)) {
                    ((BaseImageView) imageView).setScaleTypeConfigured(true);
                    ((BaseImageView) imageView).setScaleType(fillWidth ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_INSIDE);
                } else {
                    int cropKey = Strings2.key();
                    if (Strings2.decode(81, 5, cropKey * 4 % cropKey == 0 ? "" : ConfigurationProcessor.decodeText(3, 9, "")).equalsIgnoreCase(scaleType)) {
                        ((BaseImageView) imageView).setScaleTypeConfigured(true);
                        ((BaseImageView) imageView).setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                }
            }
        }
	}
}
