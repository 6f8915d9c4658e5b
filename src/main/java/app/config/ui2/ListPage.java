/*
 * Renders a configured horizontal list. On binding it creates a HorizontalScrollComponent, applies
 * the component's layout and item-size attributes, and expands each list-item template into one or
 * more items. It lays those items out as a single horizontal row of image cells, each with a
 * centered text label. Templates on the first branch repeat once per Cursor2 row; the others
 * produce one static item, whose selected-state attributes apply when its id matches the
 * component's selected value. dispatchAction rebuilds the whole row when the page is interactive,
 * so listView must already exist, which bindConfiguration ensures before the first rebuild.
 */
package app.config.ui2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.template.StringTable;
import androidx.appcompat.widget.o_2;
import androidx.biometric.t0_2;
import app.configuration.session.ConfigurationSession;
import app.controls.AppContext;
import app.core.ConfigurationProcessor;
import app.display.BitmapLoader;
import app.text2.Cursor2;
import app.threading.StringUtils2;
import app.ui.accessibility.HiddenDelegate;
import app.ui.accessibility.ViewConfigurator;
import app.view.state.ViewModeState;
import app.widget.HorizontalScrollComponent;
import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;
import ac.Strings2;
import unnamed.MessageUtils;
import unnamed.StringDecoder;

import java.util.ArrayList;
import java.util.Iterator;

import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTList;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualItem;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualItemVTList;

public final class ListPage extends ProgressState {
   /**
    * Created in bindConfiguration and null before then, so getView returns null and rebuildItems
    * must not run earlier. Its fixed item width and height, set by applyDimensions, drive image
    * sizing in rebuildItems.
    */
   public HorizontalScrollComponent listView;

   public ListPage(VTCommonActivity activity) {
      super(activity);
   }

   @Override
   public final View getView() {
      return this.listView;
   }

   @Override
   public final void bindConfiguration(ConfigurationSession session) {
      super.bindConfiguration(session);
      // The scroll component is created before rebuildItems, which clears and fills it; binding
      // again replaces the previous view with a new one.
      this.listView = new HorizontalScrollComponent(this.activity);
      this.rebuildItems();
   }

   @Override
   public final void attachHandler(ViewConfigurator handler) {
      // The handler argument is not used; a HiddenDelegate wrapping a ViewModeState for this page
      // goes to the superclass instead.
      super.attachHandler(new HiddenDelegate(new ViewModeState(this)));
   }

   @Override
   public final boolean isContainer() {
      return true;
   }

   // Values are either a percentage of the list size or an absolute dimension
   public final void applyDimensions() {
      // Each of the two size attributes is parsed with parseFloatSafe. A Float.MIN_VALUE result
      // sends the raw string to parseSizeToPx as an absolute size; otherwise the number is a
      // percentage of the list's own fixed size. For example, a height of 25 with a fixed list
      // height of 400 gives 25 / 100 * 400 = 100 px.
      int seed = ViewCollections$1.a();
      String itemHeight = this.configuration.getAttribute(ViewCollections$1.b(5, 86, seed * 4 % seed != 0 ? o_2.B(92, 103, "") : ""));
      if (itemHeight != null && !itemHeight.isEmpty()) {
         float heightValue = ConfigurationProcessor.parseFloatSafe(itemHeight.replace("", ""));
         if (heightValue == Float.MIN_VALUE) {
            this.listView.setFixedItemHeight((int)StringUtils2.parseSizeToPx(this.activity, itemHeight, true));
         } else if (this.listView.getFixedHeight() > 0 && heightValue > 0.0F) {
            HorizontalScrollComponent scrollComponent = this.listView;
            scrollComponent.setFixedItemHeight((int)(heightValue / 100.0F * scrollComponent.getFixedHeight()));
         }
      }

      seed = ViewCollections$1.a();
      String itemWidth = this.configuration.getAttribute(ViewCollections$1.b(2, 81, seed * 4 % seed == 0 ? "" : o_2.B(57, 109, "")));
      if (itemWidth != null && !itemWidth.isEmpty()) {
         float widthValue = ConfigurationProcessor.parseFloatSafe(itemWidth.replace("", ""));
         if (widthValue == Float.MIN_VALUE) {
            this.listView.setItemFixedWidth((int)StringUtils2.parseSizeToPx(this.activity, itemWidth, true));
         } else if (this.listView.getFixedWidth() > 0 && widthValue > 0.0F) {
            HorizontalScrollComponent scrollComponent = this.listView;
            scrollComponent.setItemFixedWidth((int)(widthValue / 100.0F * scrollComponent.getFixedWidth()));
         }
      }

   }

   public final void rebuildItems() {
      // Clearing first means each rebuild discards the previous row before adding a new one. The
      // apply calls run before item expansion so that applyDimensions has set the fixed item sizes
      // the image loop below reads.
      this.listView.removeAllViews();
      this.applyWidth();
      this.applyLayoutHeight();
      this.applyLayoutSize();
      this.applyTransform();
      this.applyVisibilityAttribute();
      this.applyPadding();
      this.applyDimensions();
      ArrayList items = new ArrayList();
      Iterator itemIterator = ((ConfigurationVisualComponentVTList)this.configuration).getListItems().iterator();
      ConfigurationSession session = this.session;
      ConfigurationVisualComponent component = this.configuration;
      int key = MessageUtils.getDefaultSeed();
      String attributeName = MessageUtils.decode(2, key * 2 % key == 0 ? "" : ButterKnife$1.b(69, ""));
      // The component's selected value is evaluated once, without a cursor, and is compared later
      // against each static template's id.
      String selected = StringTable.evaluate(session, component.getAttribute(attributeName), null);

      while(itemIterator.hasNext()) {
         ConfigurationVisualItemVTList template = (ConfigurationVisualItemVTList)itemIterator.next();
         key = MessageUtils.getDefaultSeed();
         String modeAttribute = MessageUtils.decode(4, key * 5 % key != 0 ? Strings2.decode(107, 65, "") : "");
         // Templates on this branch are data-driven and expanded once per cursor row; the else
         // branch builds exactly one static item per template.
         if (template.getAttribute(modeAttribute).equalsIgnoreCase("")) {
            key = MessageUtils.getDefaultSeed();
            String sourceAttribute = MessageUtils.decode(5, key * 2 % key == 0 ? "" : ButterKnife$1.b(99, ""));
            String source = template.getAttribute(sourceAttribute);
            // The cursor is built from the template's source attribute and this session, and each
            // successful moveNext yields one generated item.
            Cursor2 cursor = new Cursor2(source, this.session);
            cursor.position = -1;

            int index = 0;
            while(cursor.moveNext()) {
               Iterator keys;
               String attributeKey;
               ConfigurationVisualItemVTList item = ConfigurationVisualItemVTList.buildItem(template.getParent());
               // Each item holds its own clone of the cursor at this row, separate from the shared
               // cursor that keeps advancing.
               item.setArrayReaderAdapter(cursor.clone());
               item.setParent(template.getParent());
               keys = template.getAttributesKeys().iterator();

               while(keys.hasNext()) {
                  attributeKey = (String)keys.next();
                  String value = template.getAttribute(attributeKey);
                  // Every template attribute is evaluated against the current cursor row, so
                  // row-dependent expressions give each item its own values.
                  item.putAttribute(attributeKey, StringTable.evaluate(this.session, value, cursor));
               }

               // For the row the cursor reports as current, selected-state attributes are
               // evaluated and written over the normal ones that share a key.
               if (cursor.isCurrent()) {
                  keys = template.getSelectedAttributesKeys().iterator();

                  while(keys.hasNext()) {
                     attributeKey = (String)keys.next();
                     String selectedValue = template.getSelectedAttribute(attributeKey);
                     item.putAttribute(attributeKey, StringTable.evaluate(this.session, selectedValue, cursor));
                  }
               }

               key = MessageUtils.getDefaultSeed();
               String indexAttribute = MessageUtils.decode(6, key * 5 % key != 0 ? ConfigurationProcessor.decodeString(79, 28, "") : "");
               // The item's zero-based position among this template's generated items is stored as
               // a string; the third row, for example, gets "2". The counter restarts at 0 for
               // each template.
               item.putAttribute(indexAttribute, "" + index);
               items.add(item);
               index++;
            }
         } else {
            boolean isSelected;
            ConfigurationVisualItem item;
            item = ConfigurationVisualItemVTList.buildItem(template.getParent());
            item.setParent(template.getParent());
            // With an empty selected value, no static item is selected; otherwise the template's
            // id attribute is evaluated and matched ignoring case.
            if (!selected.equals("")) {
               key = MessageUtils.getDefaultSeed();
               String idAttribute = MessageUtils.decode(4, key * 3 % key == 0 ? "" : ViewCollections$1.b(67, 96, ""));
               String itemId = StringTable.evaluate(this.session, template.getAttribute(idAttribute), null);
               isSelected = selected.equalsIgnoreCase(itemId);
            } else {
               isSelected = false;
            }

            Iterator keys = template.getAttributesKeys().iterator();

            String attributeKey;
            while(keys.hasNext()) {
               attributeKey = (String)keys.next();
               String value = template.getAttribute(attributeKey);
               item.putAttribute(attributeKey, StringTable.evaluate(this.session, value, null));
            }

            // Selected attributes are written after the normal ones, so they override same-named
            // keys, and only on the matched item. Static items are always evaluated with a null
            // cursor.
            if (isSelected) {
               keys = template.getSelectedAttributesKeys().iterator();

               while(keys.hasNext()) {
                  attributeKey = (String)keys.next();
                  String selectedValue = template.getSelectedAttribute(attributeKey);
                  item.putAttribute(attributeKey, StringTable.evaluate(this.session, selectedValue, null));
               }
            }

            items.add(item);
         }
      }

      // All items share one horizontal row sized to wrap its content (orientation 0 is horizontal,
      // -2 is wrap_content), and the row is placed inside the scroll component.
      LinearLayout row = new LinearLayout(this.activity);
      row.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
      row.setOrientation(0);
      Iterator rowItems = items.iterator();

      while(rowItems.hasNext()) {
         ConfigurationVisualItemVTList item = (ConfigurationVisualItemVTList)rowItems.next();
         RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(-2, -2);
         ImageView image = new ImageView(this.activity);
         key = MessageUtils.getDefaultSeed();
         String imageAttribute = MessageUtils.decode(5, key * 3 % key == 0 ? "" : StringDecoder.decode(20, ""));
         String imageName = item.getAttribute(imageAttribute);
         // Items without the image attribute get an empty ImageView but still receive a text label
         // and a click handler.
         if (imageName != null) {
            int newWidth = 0;
            int newHeight = 0;
            if (this.listView.getFixedItemHeight() > 0) {
               newHeight = this.listView.getFixedItemHeight();
            }
            if (this.listView.getItemFixedWidth() > 0) {
               newWidth = this.listView.getItemFixedWidth();
            }
            // When only one fixed size is set, the drawable is loaded to derive the other from its
            // intrinsic aspect ratio. For example, a fixed height of 100 with a 200x50 drawable
            // gives a width of 200 * 100 / 50 = 400. If neither size is set, the intrinsic
            // drawable is shown unscaled.
            if (newWidth == 0 || newHeight == 0) {
               BitmapLoader bitmapLoader = AppContext.getInstance().getBitmapLoader();
               bitmapLoader.getClass();
               Drawable drawable = BitmapLoader.loadDrawable(this.activity, imageName);
               image.setImageDrawable(drawable);
               if (newWidth == 0 && newHeight > 0) {
                  newWidth = drawable.getIntrinsicWidth() * newHeight / drawable.getIntrinsicHeight();
               } else if (newHeight == 0 && newWidth > 0) {
                  newHeight = drawable.getIntrinsicHeight() * newWidth / drawable.getIntrinsicWidth();
               }
            }
            // With both sizes known, the bitmap is loaded at that size and scaled again to exactly
            // newWidth by newHeight, replacing any drawable set above.
            if (newWidth > 0 && newHeight > 0) {
               BitmapLoader bitmapLoader = AppContext.getInstance().getBitmapLoader();
               Bitmap originalBitmap = bitmapLoader.loadBitmap(imageName, newWidth, newHeight, null);
               Bitmap scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, newWidth, newHeight, true);
               Resources resources = this.activity.getResources();
               BitmapDrawable finalDrawable = new BitmapDrawable(resources, scaledBitmap);
               image.setImageDrawable(finalDrawable);
            }
         }
         TextView textView = new TextView(this.listView.getContext());
         key = MessageUtils.getDefaultSeed();
         String textAttribute = MessageUtils.decode(5, key * 4 % key == 0 ? "" : MessageUtils.decode(8, ""));
         textView.setText(item.getAttribute(textAttribute));
         key = MessageUtils.getDefaultSeed();
         // The text color is applied only when the color lookup yields a non-null value; otherwise
         // the TextView keeps its default color.
         Integer textColor = t0_2.N(item.getAttribute(MessageUtils.decode(3, key * 4 % key == 0 ? "" : MessageUtils.decode(9, ""))));
         if (textColor != null) {
            textView.setTextColor(textColor.intValue());
         }
         // Rule 13 is RelativeLayout.CENTER_IN_PARENT, so the label is centered in the cell on top
         // of the image, which is added to the cell first.
         layout.addRule(13 + 0, image.getId());
         RelativeLayout cell = new RelativeLayout(this.activity);
         cell.addView(image);
         cell.addView(textView, layout);
         row.addView(cell);
         // Only the image receives the click handler, which is bound to the session and to this
         // item's evaluated attributes.
         image.setOnClickListener(new ItemClickHandler(this.session, item));
      }
      // The row is attached to the list only after every cell has been built.
      this.listView.addView(row);
   }

   @Override
   public final boolean dispatchAction(String action) {
      applyInteractionMode(action);
      // Interactive actions rebuild all items from the configuration; pressable pages also request
      // a relayout and a redraw, using postInvalidate so the redraw can be requested from any
      // thread.
      if (isInteractive()) {
         this.rebuildItems();
         if (pressable) {
            this.listView.requestLayout();
            this.listView.postInvalidate();
         }
      } else if (hasTransientState()) {
         updateVisibility();
      } else {
         ConsentLog.ActionResolver resolver = ConsentLog.lock;
         resolver.getClass();
         // A non-interactive action that resolves to the show action triggers the on-call effect;
         // any other action is reported as unhandled by returning false.
         if (ConsentLog.ActionResolver.resolve(action) == ConsentLog.actionShow) {
            applyOnCallEffect();
         } else {
            return false;
         }
      }
      return true;
   }
}
