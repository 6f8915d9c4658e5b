/*
 * Keeps a focused input element visible while the soft keyboard is up. showComponent records the
 * element's geometry and posts a ScrollRetryTask that waits for the keyboard. Once the keyboard
 * shows, the element is either scrolled into view inside its PanelHost, with an overlay from
 * createPanelComponent, or moved up by repositionPanel. A MonitorThread then polls the visible
 * frame and re-applies the adjustment; when the keyboard hides, it posts dismiss, which restores
 * the layout and lets scheduleScrollCheck retry. The flags running, scrolled and active coordinate
 * these steps across threads and delayed posts.
 */
package app.display;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import app.config.ui.ViewSizer;
import app.controls.AppContext;
import app.controls.DensityUtils;
import app.core.ConfigurationProcessor;
import app.core.StringCodec;
import app.screen.Screen;
import app.template.StringTable;
import app.ui.UIComponent;
import app.util.LabelUtils;
import unnamed.MessageUtils;
import app.view.BaseView2;
import app.widget.ComponentProps;
import app.widget.PanelContent;
import app.widget.PanelHost;

import butterknife.ViewCollections$1;

import logging.LogLevel;
import rulefilter.LogDispatcher;

import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPanel;

public final class KeyboardScrollController {
    /**
     * Overlay Screen that createPanelComponent builds at most once. dismiss removes its view and
     * clears this field, so the next call builds a new overlay.
     */
    public Screen panelComponent = null;
    /**
     * Nearest PanelHost ancestor of the element, set in showComponent. When it is null, the
     * repositionPanel path is used instead of adjustScroll.
     */
    public PanelHost panel = null;
    /**
     * Loop condition of MonitorThread. showComponent clears it before setting up and sets it again
     * before posting ScrollRetryTask.
     */
    public boolean running = false;
    /**
     * Visible frame height last acted on. MonitorThread posts a new adjustment only when the
     * current height differs from this value.
     */
    public int visibleHeight = 0;
    /**
     * The element's top within its parent, recorded together with dispHeight. repositionPanel uses
     * it as the upper limit of the new top.
     */
    public int lastTop = 0;
    /**
     * Screen y of the element's bottom, that is, its screen y plus its fixed height. Zero means
     * the element has not been measured yet, which makes showComponent measure it.
     */
    public int dispHeight = 0;
    /**
     * Set while an adjustment is under way. showComponent ignores new requests while it is set,
     * and ScrollRetryTask stops once it is cleared.
     */
    public boolean scrolled = false;
    /**
     * Handler of the pending scheduleScrollCheck. Keeping it lets a new check cancel the previous
     * one, so only one check stays queued.
     */
    public Handler checkHandler = null;
    public View focusedView = null;
    /**
     * Set by showComponent. scheduleScrollCheck does nothing unless this flag is set, and dismiss
     * schedules new checks only while both this flag and scrolled are set.
     */
    public boolean active = false;
    public final Screen screen;
    public final BaseView2 element;

    // Polls the visible frame while the keyboard is shown and keeps the element in view
    public final class MonitorThread extends Thread {

        @Override
        public final void run() {
            // Starts as true so the loop polls at least once. After that it holds the result of
            // the last poll.
            boolean keyboardVisible = true;
            while (keyboardVisible) {
                KeyboardScrollController keyboardScrollController = KeyboardScrollController.this;
                if (!keyboardScrollController.running) {
                    break;
                }
                try {
                    Thread.sleep(100L);
                    // Height the window would have with no keyboard: decor height minus the status
                    // bar and the stable bottom inset. With 2000, 60 and 100 this is 1840.
                    int fullHeight = keyboardScrollController.screen.activity.getWindow().getDecorView().getHeight() - DensityUtils.statusBarHeight
                            - keyboardScrollController.screen.activity.getWindow().getDecorView().getRootWindowInsets().getStableInsetBottom();
                    int frameHeight = keyboardScrollController.getVisibleFrameHeight();
                    // The keyboard counts as shown when the frame is more than 25 px shorter than
                    // that height. With 1840, a frame of 1000 keeps the loop polling, while a
                    // frame of 1830 ends it.
                    keyboardVisible = frameHeight < fullHeight - 25;
                    if (keyboardVisible && keyboardScrollController.scrolled && keyboardScrollController.visibleHeight != frameHeight) {
                        // The views are changed on the main thread; the height is kept now so the next poll does not post again
                        keyboardScrollController.visibleHeight = frameHeight;
                        // Posted to the main looper because both adjustments change views. The
                        // panel case scrolls the panel; the other case moves the element.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public final void run() {
                                KeyboardScrollController controller = KeyboardScrollController.this;
                                if (controller.panel != null) {
                                    adjustScroll(controller);
                                } else {
                                    repositionPanel(controller);
                                }
                            }
                        });
                    }
                } catch (InterruptedException e) {
                    LogDispatcher.INSTANCE.reportError(e, LogLevel.ERROR);
                    keyboardVisible = false;
                }
            }
            // Reached on every exit, including when running was cleared or the sleep was
            // interrupted, so dismiss always runs after the thread ends.
            AppContext.getInstance().postToMainThread(new Runnable() {
                @Override
                public final void run() {
                    KeyboardScrollController.this.dismiss();
                    int a2 = ViewCollections$1.a();
                    ViewCollections$1.b(2, 10, a2 * 4 % a2 != 0 ? o_2.B(50, 26, "") : "");
                    int a3 = ViewCollections$1.a();
                    ViewCollections$1.b(2, 9, a3 * 2 % a3 != 0 ? LabelUtils.decode(45, "") : "");
                }
            });
        }
    }

    public KeyboardScrollController(Screen screen, BaseView2 element) {
        this.screen = screen;
        this.element = element;
    }

    /**
     * Does nothing if an overlay already exists or if the panel view is not a BaseView2.
     */
    public final void createPanelComponent(PanelHost panelHost) {
        if (this.panelComponent == null) {
            PanelContent view = panelHost.getPanelView();
            if (view instanceof BaseView2) {
                ViewGroup group = (BaseView2) view;
                int i = 0;
                // Finds the lowest child bottom (top plus height) in the panel, or 0 if there are
                // no children. This number becomes part of one overlay attribute value.
                for (int i8 = 0; i8 < group.getChildCount(); i8++) {
                    View childAt = group.getChildAt(i8);
                    if (childAt.getTop() + childAt.getHeight() > i) {
                        i = childAt.getTop() + childAt.getHeight();
                    }
                }
                ConfigurationVisualComponent a = ConfigurationVisualComponentVTPanel.buildComponent();
                int z = r0_2.z();
                String key = r0_2.A(93, 5, z * 4 % z == 0 ? "" : o_2.B(6, 82, ""));
                int z1 = r0_2.z();
                a.putAttribute(key, r0_2.A(111, 5, z1 * 3 % z1 == 0 ? "" : StringTable.decode(93, "")));
                int z2 = r0_2.z();
                String key1 = r0_2.A(18, 1, z2 * 4 % z2 != 0 ? ConfigurationProcessor.decodeText(4, 76, "") : "");
                StringBuilder builder = new StringBuilder().append(i);
                int z3 = r0_2.z();
                a.putAttribute(key1, builder.append(r0_2.A(74, 6, z3 * 5 % z3 != 0 ? MessageUtils.decode(44, "") : "")).toString());
                int z4 = r0_2.z();
                String key2 = r0_2.A(57, 5, z4 * 4 % z4 != 0 ? StringCodec.decode(24, 14, "") : "");
                int z5 = r0_2.z();
                a.putAttribute(key2, r0_2.A(27, 2, z5 * 3 % z5 == 0 ? "" : r0_2.A(78, 52, "")));
                int z6 = r0_2.z();
                String key3 = r0_2.A(29, 2, z6 * 2 % z6 != 0 ? ViewCollections$1.b(6, 97, "") : "");
                int z7 = r0_2.z();
                a.putAttribute(key3, r0_2.A(98, 2, z7 * 4 % z7 == 0 ? "" : StringCodec.decode(111, 80, "")));
                int z8 = r0_2.z();
                String key4 = r0_2.A(35, 4, z8 * 4 % z8 == 0 ? "" : MessageUtils.decode(35, ""));
                int z9 = r0_2.z();
                a.putAttribute(key4, r0_2.A(19, 5, z9 * 5 % z9 == 0 ? "" : ConfigurationProcessor.decodeText(37, 31, "")));
                // The overlay uses the current activity and the same container as the owning
                // screen. It is flagged as an overlay before it is shown.
                this.panelComponent = new Screen((VTCommonActivity) AppContext.getInstance().getCurrentActivity());
                this.panelComponent.applyConfiguration(a);
                this.panelComponent.setContainer(this.screen.container);
                Screen screen = this.panelComponent;
                screen.overlay = true;
                screen.presenter.show();
            }
        }
    }

    /**
     * Refreshes visibleHeight first. It then computes the panel's visible height above the
     * keyboard, which is the frame height minus the panel's screen y. From that it works out the
     * scroll that puts the element's bottom at this edge, less the height of ViewSizer.auxView.
     */
    public static void adjustScroll(KeyboardScrollController keyboardScrollController) {
        int frameHeight = keyboardScrollController.visibleHeight = keyboardScrollController.getVisibleFrameHeight();
        PanelHost panelHost = keyboardScrollController.panel;
        if (panelHost instanceof ViewGroup) {
            View panelView = (ViewGroup) panelHost;
            int[] iArr = new int[2];
            panelView.getLocationOnScreen(iArr);
            int i2 = frameHeight - iArr[1];
            ViewGroup panelGroup = (ViewGroup) keyboardScrollController.panel;
            View elementView = keyboardScrollController.element;
            int b = Requests.offsetTop(panelGroup, elementView);
            // With a frame of 1200 and a panel y of 200, the visible space is 1000. An offset of
            // 1100, an element height of 100 and an aux height of 50 then give 1100 + 100 - 1000 -
            // 50 = 150.
            int height = elementView.getMeasuredHeight() + b - i2 - ViewSizer.auxView.getHeight();
            // Only scrolls further down, never back up, and sets scrolled when it moves the panel.
            if (keyboardScrollController.panel.getScrollY() < height) {
                keyboardScrollController.scrolled = true;
                keyboardScrollController.panel.setScrollY(height);
            }
        }
    }

    public static void repositionPanel(KeyboardScrollController keyboardScrollController) {
        int frameHeight = keyboardScrollController.visibleHeight = keyboardScrollController.getVisibleFrameHeight();
        int i = keyboardScrollController.lastTop;
        // Upward shift needed to keep the element above the keyboard, capped by its original top
        int min = Math.min(frameHeight - keyboardScrollController.dispHeight + i + 1 + DensityUtils.statusBarHeight, i);
        BaseView2 baseView2 = keyboardScrollController.element;
        // With a frame of 1200, dispHeight 1500, lastTop 900 and a status bar of 60, min is 661.
        // If the element's height plus min stays under 40% of the screen height (800 on a 2000 px
        // screen), for example with a 100 px element, the layout is reset, the geometry is
        // measured again and the controller is dismissed. Otherwise, for example with a 200 px
        // element or when min is not positive, the element is fixed at top min and its parent is
        // laid out again on the UI thread.
        if (min > 0 && baseView2.getFixedHeight() + min < ViewSizer.getScreenHeight() / 2.5) {
            keyboardScrollController.screen.resetLayout();
            keyboardScrollController.requestViewParent();
            int[] iArr = new int[2];
            baseView2.getLocationOnScreen(iArr);
            keyboardScrollController.dispHeight = baseView2.getFixedHeight() + iArr[1];
            keyboardScrollController.lastTop = baseView2.getTop();
            keyboardScrollController.dismiss();
        } else {
            keyboardScrollController.scrolled = true;
            baseView2.setPosition(baseView2.getAleftPercentage(), baseView2.getAleftFixed(), baseView2.getAtopPercentage(), min, baseView2.getzIndex(), ComponentProps.PositionType.FIXED);
            AppContext.getInstance().getCurrentActivity().runOnUiThread(new LayoutRefreshTask(keyboardScrollController));
        }
    }

    /**
     * Walks up through BaseView2 parents to the first PanelHost. Returns null when the chain
     * reaches a parent of any other type or runs out of parents.
     */
    public static PanelHost findPanelHost(BaseView2 baseView2) {
        if (baseView2.getParent() instanceof PanelHost) {
            return (PanelHost) baseView2.getParent();
        }
        if (baseView2.getParent() instanceof BaseView2) {
            return findPanelHost((BaseView2) baseView2.getParent());
        }
        return null;
    }

    /**
     * Requests layout of the element's parent so that a new position or a reset layout takes
     * effect. Skipped when the element has no parent.
     */
    public final void requestViewParent() {
        BaseView2 baseView2 = this.element;
        if (baseView2.getParent() != null) {
            baseView2.getParent().requestLayout();
        }
    }

    /**
     * Two controllers are equal when they hold the same Screen instance. hashCode uses the same
     * screen so the two methods agree.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof KeyboardScrollController) {
            Screen other = ((KeyboardScrollController) obj).screen;
            return this.screen == other;
        }
        return super.equals(obj);
    }

    /**
     * Height of the window's visible display frame, which gets smaller by the area the soft
     * keyboard covers.
     */
    public final int getVisibleFrameHeight() {
        Rect rect = new Rect();
        this.screen.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect.height();
    }

    /**
     * Returns false only when the screen does not contain the column's component. Otherwise it
     * returns true, even when the request is ignored because there is no element or an adjustment
     * is already under way.
     */
    public final boolean showComponent(final ColumnSpec columnSpec) {
        UIComponent component = columnSpec.getVTUIComponent();
        if (this.screen.containsComponent(component)) {
            BaseView2 baseView2 = this.element;
            if (baseView2 != null && !this.scrolled) {
                this.running = false;
                this.focusedView = columnSpec.getComponentView();
                this.active = true;
                // An element that has not loaded is retried every 500 ms with no limit, and the
                // method returns true in the meantime.
                if (!baseView2.loaded) {
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            KeyboardScrollController.this.showComponent(columnSpec);
                        }
                    }, 500L);
                    return true;
                }
                this.panel = findPanelHost(baseView2);
                // scrolled must be set before ScrollRetryTask is posted, because that task returns
                // at once while the flag is unset.
                this.scrolled = true;
                // Measured only once. Effects, translations, margins and paddings are cleared
                // first, so the recorded bottom and top reflect the element's base position.
                if (this.dispHeight == 0) {
                    baseView2.setOnLoadEffectExecuted(false);
                    baseView2.loadEffect = null;
                    baseView2.exitEffect = null;
                    baseView2.setTranslationX(0.0f);
                    baseView2.setTranslationY(0.0f);
                    baseView2.setMargins(0.0f, 0.0f, 0.0f, 0.0f);
                    baseView2.setPaddings(0.0f, 0.0f, 0.0f, 0.0f);
                    int[] iArr = new int[2];
                    baseView2.getLocationOnScreen(iArr);
                    this.dispHeight = baseView2.getFixedHeight() + iArr[1];
                    this.lastTop = baseView2.getTop();
                }
                this.running = true;
                new Handler(Looper.getMainLooper()).postDelayed(new ScrollRetryTask(this, 0), 100L);
            }
            return true;
        }
        return false;
    }

    /**
     * Each call cancels the pending check. The new check runs after 700 ms on the first attempt
     * and after 500 ms on later ones.
     */
    public final void scheduleScrollCheck(final int i) {
        Handler handler = this.checkHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            this.checkHandler = null;
        }
        Handler handler2 = new Handler(Looper.getMainLooper());
        this.checkHandler = handler2;
        handler2.postDelayed(new Runnable() {
            @Override
            public final void run() {
                KeyboardScrollController keyboardScrollController = KeyboardScrollController.this;
                if (!keyboardScrollController.active) {
                    return;
                }
                // With the keyboard shown, this applies the same steps as ScrollRetryTask. The
                // scroll runs 100 ms after the layout request so the overlay and the new layout
                // are in place first.
                if (AppContext.getInstance().getCurrentActivity().isKeyboardVisible()) {
                    PanelHost panelHost = keyboardScrollController.panel;
                    if (panelHost != null) {
                        keyboardScrollController.createPanelComponent(panelHost);
                        keyboardScrollController.requestViewParent();
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public final void run() {
                                KeyboardScrollController.adjustScroll(KeyboardScrollController.this);
                            }
                        }, 100L);
                    } else {
                        KeyboardScrollController.repositionPanel(keyboardScrollController);
                    }
                    keyboardScrollController.new MonitorThread().start();
                } else {
                    keyboardScrollController.screen.resetLayout();
                    keyboardScrollController.requestViewParent();
                    int attempt = i;
                    // Attempts 0 to 3 each schedule the next one, so at most five checks run after
                    // a dismiss.
                    if (attempt < 4) {
                        attempt++;
                        keyboardScrollController.scheduleScrollCheck(attempt);
                    }
                }
            }
        }, i == 0 ? 700L : 500L);
    }

    @Override
    public final int hashCode() {
        Screen screen = this.screen;
        if (screen != null) {
            return screen.hashCode();
        }
        return super.hashCode();
    }

    /**
     * Removes the overlay. If an adjustment was active, it also undoes the adjustment and
     * schedules scroll checks; otherwise it only clears scrolled.
     */
    public final void dismiss() {
        Screen screen = this.panelComponent;
        if (screen != null) {
            screen.presenter.view.remove();
            this.panelComponent = null;
        }
        if (this.active && this.scrolled) {
            // On API levels above 27, and only when there is no panel, the keyboard is hidden
            // using the focused view's window token and the view loses focus.
            if (Build.VERSION.SDK_INT > 27 && this.focusedView != null && this.panel == null) {
                Context context = AppContext.getInstance().getCurrentActivity();
                int z = r0_2.z();
                InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(r0_2.A(6, 4, z * 2 % z == 0 ? "" : StringTable.decode(68, "")));
                inputMethodManager.hideSoftInputFromWindow(this.focusedView.getWindowToken(), 0);
                this.focusedView.clearFocus();
                this.focusedView.dispatchWindowFocusChanged(false);
            }
            if (this.scrolled) {
                this.scrolled = false;
                this.screen.resetLayout();
                requestViewParent();
            }
            // Restarting the checks from 0 lets the element be adjusted again if the keyboard
            // comes back soon.
            scheduleScrollCheck(0);
            return;
        }
        this.scrolled = false;
    }
}
