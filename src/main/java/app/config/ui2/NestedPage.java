/*
 * Hosts a configuration component taken from another library inside this page. bindDataModel reads
 * a library name and a component name from the configuration, opens a child ConfigurationSession
 * under the parent session, registers it globally and in the page registry, and binds the
 * interface's inputs, outputs, messages and events. buildPanel then creates one child presenter
 * from the interface's action and shows it as the only child of a PercentLinearLayout.
 * isActionAllowed later rebinds inputs, releases the OnloadDispatcher token, refreshes layout, or
 * runs event processes whose names match the action.
 */
package app.config.ui2;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.template.StringTable;
import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;
import app.configuration.ConfigurationReader;
import app.configuration.session.ConfigurationSession;
import app.config.sync.ServiceRegistry;
import app.config.ui.ConfigLayoutLoader;
import app.controls.AppContext;
import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import app.onload.OnloadDispatcher;
import app.onload.SessionHandle;
import app.onload.Token;
import app.view.state.ViewNode;
import app.widget.PercentLinearLayout;
import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;
import logging.LogLevel;
import rulefilter.LogDispatcher;
import unnamed.MessageUtils;
import unnamed.StringDecoder;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationInterface;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationInterfaceProcessBind;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationInterfaceRegisterBind;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPanel;

public final class NestedPage extends ComponentPresenter implements SessionHandle {
   public final PercentLinearLayout view;
   /**
    * An OnloadDispatcher created for this page; getToken returns it, and interactive and clear
    * actions release it.
    */
   public Token controller;
   /**
    * Child session for the nested component, null until bindDataModel creates it. registerInputs
    * and buildPanel dereference it, so they must only be called after it is set.
    */
   public ConfigurationSession binding = null;
   /**
    * Presenter built by buildPanel; while it is null, getChildren and getSubItems return empty
    * lists.
    */
   public ComponentPresenter childPage;
   /**
    * Creates the child presenter and holds the page registry that maps each session to its hosting
    * page.
    */
   public final ConfigLayoutLoader pageFactory;
   public final ArrayList<ComponentPresenter> childPages = new ArrayList<>();

   public NestedPage(VTCommonActivity activity, ConfigLayoutLoader layoutLoader) {
      this.activity = activity;
      this.pageFactory = layoutLoader;
      this.view = new PercentLinearLayout(this);
      this.controller = new OnloadDispatcher(this);
   }

   @Override
   public final View getView() {
      return this.view;
   }

   @Override
   public final boolean isContainer() {
      return true;
   }

   @Override
   public final void bindDataModel(ConfigurationSession parentSession) {
      super.bindDataModel(parentSession);
      // Layout attributes are applied before the nested session is looked up, so the container is
      // sized even when binding fails.
      this.refreshLayout();
      int seed = ButterKnife$1.a();
      String libraryName = this.configuration.getAttribute(ButterKnife$1.b(2,
            seed * 4 % seed == 0 ? "" : r0_2.A(23, 19, "")));
      seed = ButterKnife$1.a();
      String componentName = this.configuration.getAttribute(ButterKnife$1.b(3,
            seed * 4 % seed != 0 ? ViewCollections$1.b(84, 79, "") : ""));
      // Both names are required; if either attribute is missing, the view is cleared and no
      // session is created.
      if (libraryName != null && componentName != null) {
         try {
            AppContext appContext = AppContext.getInstance();
            appContext.getClass();
            ConfigurationReader configurationReader = AppContext.<ConfigurationReader>getConfigurationStore().getLibrary(libraryName).getConfigurationManager();
            ConfigurationSession session = new ConfigurationSession(libraryName, componentName, parentSession, configurationReader);
            // The new session is stored in the static session table under its key and reported
            // before this page uses it.
            ConfigurationSession.sessions.put(session.getKey(), session);
            ConfigurationProcessor configurationProcessor = ConfigurationProcessor.getInstance();
            configurationProcessor.getClass();
            ConfigurationProcessor.reportEvent(session);
            // binding must be set before registerInputs, which writes into this.binding. The
            // registry entry that follows maps the session back to this page.
            this.binding = session;
            this.pageFactory.pageRegistry.entries.put(session, this);
            ConfigurationInterface configInterface = session.configuration;
            if (configInterface != null) {
               // Inputs go through bindRegister, outputs and messages are stored in the session's
               // maps with their resolved texts, and events are only queued in pendingEvents so
               // isActionAllowed can match them later.
               this.registerInputs(configInterface.getInputs());
               Iterator iterator = configInterface.getOutputs().iterator();

               while(iterator.hasNext()) {
                  ConfigurationInterfaceRegisterBind register = (ConfigurationInterfaceRegisterBind)iterator.next();
                  String text = this.resolveText(register.getName());
                  this.binding.registerBinds.put(register, text);
               }

               iterator = configInterface.getMessages().iterator();

               while(iterator.hasNext()) {
                  ConfigurationInterfaceProcessBind message = (ConfigurationInterfaceProcessBind)iterator.next();
                  String text = this.resolveText(message.getName());
                  this.binding.processBinds.put(message, text);
               }

               iterator = configInterface.getEvents().iterator();

               while(iterator.hasNext()) {
                  ConfigurationInterfaceProcessBind event = (ConfigurationInterfaceProcessBind)iterator.next();
                  this.binding.pendingEvents.add(event);
               }

               // The panel is built only after every bind has been recorded in the session it
               // receives.
               this.buildPanel(configInterface.getAction());
            } else {
               // A session with no interface leaves the page empty, but binding still points at
               // that new session.
               this.view.removeAllViews();
               seed = ButterKnife$1.a();
               ButterKnife$1.b(3, seed * 4 % seed == 0 ? "" : CommonUtils.decode(119, 97, ""));
               seed = ButterKnife$1.a();
               ButterKnife$1.b(1, seed * 3 % seed == 0 ? "" : o_2.B(25, 49, ""));
            }
         } catch (Exception e) {
            // Any failure while opening the library or binding is logged at error level and
            // empties the page; binding keeps whatever value it had when the exception occurred.
            LogDispatcher.INSTANCE.reportError(e, LogLevel.ERROR);
            this.view.removeAllViews();
            seed = ButterKnife$1.a();
            ButterKnife$1.b(5, seed * 4 % seed != 0 ? ViewCollections$1.b(96, 71, "") : "");
            seed = ButterKnife$1.a();
            ButterKnife$1.b(4, seed * 4 % seed != 0 ? StringTable.decode(63, "") : "");
         }
      } else {
         this.view.removeAllViews();
         seed = ButterKnife$1.a();
         ButterKnife$1.b(4, seed * 5 % seed != 0 ? CommonUtils.decode(51, 18, "") : "");
         seed = ButterKnife$1.a();
         ButterKnife$1.b(1, seed * 3 % seed != 0 ? StringDecoder.decode(3, "") : "");
      }
   }

   public final void registerInputs(List<ConfigurationInterfaceRegisterBind> list) {
      Iterator iterator = list.iterator();

      while(iterator.hasNext()) {
         ConfigurationInterfaceRegisterBind register = (ConfigurationInterfaceRegisterBind)iterator.next();
         String text = this.resolveText(register.getName());
         this.binding.bindRegister(register, text);
      }
   }

   // Tries the attribute lookup with each delimiter in turn until one matches
   public final String resolveText(String property) {
      // The first attempt uses an empty delimiter, followed by three decoded delimiters in order.
      // The first non-null attribute wins, and null is returned when all four lookups miss.
      String text = this.lookupAttribute(property, "");
      if (text != null) {
         return text;
      } else {
         int seed = StringTable.getSeed();
         text = this.lookupAttribute(property, StringTable.decode(5, seed * 2 % seed == 0 ? "" : o_2.B(92, 106, "")));
         if (text != null) {
            return text;
         } else {
            seed = StringTable.getSeed();
            text = this.lookupAttribute(property, StringTable.decode(4, seed * 4 % seed == 0 ? "" : CommonUtils.decode(104, 91, "")));
            if (text != null) {
               return text;
            } else {
               seed = StringTable.getSeed();
               return this.lookupAttribute(property, StringTable.decode(3, seed * 4 % seed != 0 ? StringDecoder.decode(2, "") : ""));
            }
         }
      }
   }

   public final String lookupAttribute(String name, String delimiter) {
      int seed = o_2.A();
      // The attribute key is the decoded prefix followed by the upper-cased property name, each
      // passed through replace with the same delimiter.
      String prefix = o_2.B(2, 26, seed * 5 % seed != 0 ? StringDecoder.decode(91, "") : "").replace("", delimiter);
      return this.configuration.getAttribute(prefix + name.toUpperCase().replace("", delimiter));
   }

   @Override
   public final boolean isActionAllowed(String action) {
      applyInteractionMode(action);
      // Interactive actions rebind inputs so that current configuration values reach the nested
      // session, then release the controller token.
      if (this.isInteractive()) {
         ConfigurationInterface configInterface = this.binding == null ? null : this.binding.configuration;
         if (configInterface != null) {
            this.registerInputs(configInterface.getInputs());
         }

         this.controller.release();
         // When shouldRequestFocus reports a change, the activity is told to move focus to this
         // page's view.
         boolean valueChanged = this.shouldRequestFocus();
         View pageView = this.view;
         if (valueChanged) {
            ((VTCommonActivity)AppContext.getInstance().getActivity()).defineNewViewInFocus(pageView);
         }

         if (this.focusable) {
            this.refreshLayout();
         }

         // Selectable pages forward the select action to every presenter in childPages.
         if (this.selectable) {
            for(ComponentPresenter child : this.childPages) {
               child.dispatchAction(ConsentLog.actionSelect.value);
            }
         }

         if (this.pressable) {
            pageView.requestLayout();
            pageView.invalidate();
         }
      } else if (this.hasTransientState()) {
         this.updateVisibility();
      } else {
         ConsentLog.ActionResolver resolver = ConsentLog.lock;
         resolver.getClass();
         if (ConsentLog.ActionResolver.resolve(action) == ConsentLog.actionShow) {
            this.applyOnCallEffect();
         } else {
            // The clear action repeats the input rebinding and token release without any layout
            // work.
            if (ConsentLog.ActionResolver.resolve(action) == ConsentLog.actionClear) {
               ConfigurationInterface configInterface = this.binding == null ? null : this.binding.configuration;
               if (configInterface != null) {
                  this.registerInputs(configInterface.getInputs());
               }

               this.controller.release();
            } else if (this.binding != null) {
               ConfigurationSession session = this.binding;
               for (Object item : session.pendingEvents) {
                  ConfigurationInterfaceProcessBind event = (ConfigurationInterfaceProcessBind) item;
                  if (event.getName().equalsIgnoreCase(action)) {
                     String processName = event.getProcess();
                     String processedName = StringTable.evaluate(session, processName, null);
                     ((AppContext)ServiceRegistry.getSettings()).runProcess(processedName, session);
                  }
               }
            }
         }
      }

      // Every path returns true, so callers never see an action rejected by this page.
      return true;
   }

   /**
    * State bundles are neither saved nor restored for this page.
    */
   @Override
   public final void onCreateState(Bundle bundle) {
   }

   @Override
   public final void onRestoreState(Bundle bundle) {
   }

   @Override
   public final boolean isReady() {
      return false;
   }

   public final void buildPanel(String action) {
      // The action string is cut into three segments which, together with the nested session's
      // name, select the visual components for the panel.
      String first = action.substring(0, action.indexOf(""));
      String second = action.substring(first.length() + 1, action.indexOf(""));
      int offset = first.length() + 2;
      String third = action.substring(second.length() + offset);
      AppContext appContext = AppContext.getInstance();
      appContext.getClass();
      AbstractList components = AppContext.<ConfigurationReader>getConfigurationStore().findVisualComponents(this.binding.name, first, second, third);
      HashMap<String, String> attributes = new HashMap<>();

      // Three decoded key/value pairs form the panel's attributes. The first two go through
      // ParcelHelpers.putDecodedValue, whose returned number feeds the decode of the next key.
      int key = MessageUtils.getDefaultSeed();
      String firstKey = MessageUtils.decode(2, key * 5 % key == 0 ? "" : StringDecoder.decode(68, ""));

      key = MessageUtils.getDefaultSeed();
      int seed = ParcelHelpers.putDecodedValue(5, key * 3 % key != 0 ? r0_2.A(50, 2, "") : "", attributes, firstKey);
      String secondKey = MessageUtils.decode(1, seed * 2 % seed != 0 ? r0_2.A(39, 102, "") : "");

      key = MessageUtils.getDefaultSeed();
      seed = ParcelHelpers.putDecodedValue(3, key * 3 % key != 0 ? o_2.B(100, 62, "") : "", attributes, secondKey);
      String thirdKey = MessageUtils.decode(4, seed * 5 % seed == 0 ? "" : ConfigurationProcessor.decodeString(109, 119, ""));

      key = MessageUtils.getDefaultSeed();
      attributes.put(thirdKey, MessageUtils.decode(5, key * 3 % key != 0 ? MessageUtils.decode(67, "") : ""));

      ConfigurationVisualComponentVTPanel panel = ConfigurationVisualComponentVTPanel.buildComponent(components, attributes);
      // The child presenter is created for the nested session with this page's resolver and
      // parent. It then replaces any earlier content and fills the view, since -1 is match_parent
      // in both directions.
      this.childPage = this.pageFactory.createAndTagComponent(this.binding, panel, this.valueResolver, this.parent);
      this.view.removeAllViews();
      this.view.addView(this.childPage.getView(), new LinearLayout.LayoutParams(-1, -1));
   }

   @Override
   public final ConfigurationSession getDataModel() {
      return this.binding;
   }

   @Override
   public final List<ViewNode> getChildren() {
      // The children are those of the single child presenter, or an empty list before buildPanel
      // has run.
      return this.childPage == null ? new ArrayList<>() : this.childPage.getChildren();
   }

   @Override
   public final ArrayList getSubItems() {
      // Holds at most one view: the child presenter's.
      ArrayList items = new ArrayList();
      if (this.childPage != null) {
         items.add(this.childPage.getView());
      }
      return items;
   }

   @Override
   public final Token getToken() {
      return this.controller;
   }

   @Override
   public final boolean isCollapsible() {
      return true;
   }

   /**
    * Applies the layout attributes together with the enabled state; it runs on binding and again
    * on interactive actions when the page is focusable.
    */
   public final void refreshLayout() {
      this.applyWidth();
      this.applyLayoutHeight();
      this.applyLayoutSize();
      this.applyTransform();
      this.applyVisibilityAttribute();
      this.applyEnabledState();
      this.applyPadding();
   }
}
