package app.cards;

import android.view.View;

import androidx.appcompat.widget.o_2;
import androidx.biometric.t0_2;

import app.config.ui2.ActionHandler;
import app.config.ui2.ComponentPresenter;
import app.configuration.session.ConfigurationSession;
import app.template.StringTable;
import app.text2.Cursor2;

import ac.Strings2;

import logging.LogLevel;

import expression.eval.ExpressionParser;

import rulefilter.LogDispatcher;

import ui.carousel.CarouselAdapter;

import unnamed.MessageUtils;
import unnamed.StringDecoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentContainer;

/**
 * Presenter that shows the children of its configuration's only child as a list of cards.
 * Each card is a {@link ConfigurationVisualComponentContainer}; a card may be expanded into
 * one clone per data item, and cards whose visibility expression evaluates false are skipped.
 */
public final class ConfigurationCardsView extends ComponentPresenter {

    public final List<String> primaryAttributeNames = Arrays.asList(
            o_2.B(3, 50, ""),
            o_2.B(3, 113, "")
    );
    public final List<String> tertiaryAttributeNames = Arrays.asList(
            o_2.B(5, 100, ""), o_2.B(4, 85, ""), o_2.B(4, 29, ""), o_2.B(3, 84, ""), o_2.B(3, 33, ""), 
            o_2.B(2, 125, ""), o_2.B(3, 18, ""), o_2.B(2, 100, ""), 
            o_2.B(4, 123, ""),
            o_2.B(1, 113, ""), o_2.B(5, 97, ""), o_2.B(1, 121, ""),
            o_2.B(2, 33, ""),
            o_2.B(2, 73, ""), o_2.B(5, 111, "")
    );
    public final List<String> secondaryAttributeNames = Arrays.asList(
            o_2.B(1, 114, ""), o_2.B(4, 7, "")
    );

    public final CardsLayout cardsView;
    public String lastResultKey;

    public ConfigurationCardsView(VTCommonActivity activity) {
        this.activity = activity;
        this.cardsView = new CardsLayout(activity);
    }

    public final void updateCardsView() {
        String cardsViewName = combine(StringTable.decode(5,""), StringTable.decode(3,""));
        cardsView.setCardsView(cardsViewName);
    }

    /**
     * Marks the card before {@code matchPos} as the default one when {@code name}, resolved
     * against the data model, equals {@link #lastResultKey}.
     */
    public final void selectDefaultIfMatched(String name, Cursor2 cursor, int matchPos) {
        if (name == null || name.equals(""))
            return;

        name = StringTable.resolveValue(dataModel, name, cursor);

        if (name.equals(lastResultKey)) {
            cardsView.setDefaultValue(matchPos - 1);
        }
    }

    @Override
    public final boolean isActionAllowed(String code) {

        applyInteractionMode(code);
        if (isInteractive()) {
            applyWidth();
            applyLayoutHeight();
            applyLayoutSize();
            applyTransform();
            applyVisibilityAttribute();
            applyPadding();
            refreshLayout();
        } else if (hasTransientState()) {
            updateVisibility();
        } else {
            ActionHandler handler = ActionHandler.instance;
            if (handler.resolve(code) == ActionHandler.ACTION_CODE) {
                applyOnCallEffect();
            }
        }
        return true;
    }

    @Override
    public final View getView() {
        return cardsView;
    }

    @Override
    public final boolean isCollapsible() {
        return true;
    }

    @Override
    public final void bindDataModel(ConfigurationSession newConfig) {
        super.bindDataModel(newConfig);

        applyWidth();
        applyLayoutHeight();
        applyLayoutSize();
        applyTransform();
        applyVisibilityAttribute();
        applyPadding();
        refreshLayout();
    }

    /**
     * Fills the cards list from the only grandchild of this configuration, when the first
     * child holds exactly one component.
     */
    public final void bindChildComponents() {

        ConfigurationVisualComponentContainer child = (ConfigurationVisualComponentContainer)
                ((ConfigurationVisualComponentContainer) configuration).getConfigurationVisualComponent(0);
        boolean hasSingleChild = child.getComponentsListSize() == 1;
        if (!hasSingleChild)
            return;

        ConfigurationVisualComponent component
                = child.getConfigurationVisualComponent(0);
        t0_2.p(component, null, false, null);

        String spacing = component.getAttribute(StringDecoder.decode(4,""));
        spacing = spacing == null ? "" : spacing;
        cardsView.setSpacing(spacing);

        if (((ConfigurationVisualComponentContainer)component).getComponentsListSize() < 0)
            return;

        ArrayList<ConfigurationVisualComponent> adapters = buildContainerList(component);
        CarouselAdapter adapter = new CarouselAdapter(adapters, this,
                cardsView.cardsView.cardsConfig.getRatio()
        );
        cardsView.cardsView.setAdapter(adapter);
        cardsView.setItemViewCacheSize(adapters.size());
    }

    /**
     * Updates the cards view and the default-card key, copies the attributes of the only child
     * (if there is exactly one) onto this configuration, and rebuilds the cards list.
     */
    public final void refreshLayout() {

        updateCardsView();
        // resolve the key that marks the default card

        String selectedAttr = StringDecoder.decode(5, "");
        lastResultKey = resolve(selectedAttr);

        boolean hasSingleChild = ((ConfigurationVisualComponentContainer) configuration).getComponentsListSize() == 1;
        if (hasSingleChild) {
            // copy the attributes of the only child onto this configuration before applying them
            ConfigurationVisualComponent component
                    = ((ConfigurationVisualComponentContainer)configuration).getConfigurationVisualComponent(0);
            t0_2.p(component, null, false, null);

            copyStyleAttributes(component);
            applyBackground();
            applyBorderAttributes();
            applyLabelStyle();
        }

        bindChildComponents();
    }

    /**
     * Applies the top and bottom padding values of the cards view.
     */
    @Override
    public final void applyLabelStyle() {
        String refValue = combine(StringTable.decode(4,""), "");
        cardsView.setPaddingTopValue(refValue);

        refValue = combine(StringTable.decode(4,""), "");
        cardsView.setPaddingBottomValue(refValue);
    }

    /**
     * Copies every attribute named in the three attribute lists that {@code component} defines
     * onto this configuration.
     */
    public final void copyStyleAttributes(ConfigurationVisualComponent component) {

        ArrayList<String> attributesToCopy = new ArrayList<>();
        attributesToCopy.addAll(primaryAttributeNames);
        attributesToCopy.addAll(tertiaryAttributeNames);
        attributesToCopy.addAll(secondaryAttributeNames);

        for (String attr : attributesToCopy) {
            String value = component.getAttribute(attr);
            if (value != null) {
                configuration.putAttribute(attr, value);
            }
        }
    }

    /**
     * Copies the attributes named in {@link #primaryAttributeNames} and
     * {@link #tertiaryAttributeNames} that {@code component} defines onto {@code cvc}, then sets
     * two fixed attributes on it.
     */
    public final void copyAttributesToContainer(ConfigurationVisualComponent component, ConfigurationVisualComponentContainer cvc) {

        ArrayList<String> attributesToCopy = new ArrayList<>();
        attributesToCopy.addAll(primaryAttributeNames);
        attributesToCopy.addAll(tertiaryAttributeNames);

        for (String attr : attributesToCopy) {
            String value = component.getAttribute(attr);
            if (value != null) {
                cvc.putAttribute(attr, value);
            }
        }

        cvc.putAttribute(MessageUtils.decode(3,""), MessageUtils.decode(3,""));
        cvc.putAttribute(MessageUtils.decode(5,""), MessageUtils.decode(4,""));
    }

    /**
     * Builds the card list from the container children of {@code onlyChild}; each child first
     * receives the copied attributes, then is either expanded per data item or added as one card.
     */
    public final ArrayList<ConfigurationVisualComponent>
    buildContainerList(ConfigurationVisualComponent onlyChild) {

        ArrayList<ConfigurationVisualComponent>
                containerList = new ArrayList<>();

        ConfigurationVisualComponentContainer containerVisComponent = (ConfigurationVisualComponentContainer) onlyChild;
        List<ConfigurationVisualComponent> containerChildList = containerVisComponent.getConfigurationVisualComponentList();
        for (int i = 0; i < containerChildList.size(); ++i) {

            ConfigurationVisualComponentContainer feature = (ConfigurationVisualComponentContainer) containerChildList
                    .get(i);
            copyAttributesToContainer(onlyChild, feature);
            String forAttr = feature.getAttribute(StringDecoder.decode(3,""));
            if ("".equalsIgnoreCase(forAttr)) {
                addExpandedContainers(feature, containerList);
            } else {
                addVisibleContainer(feature, containerList);
            }
        }
        return containerList;
    }

    /**
     * Walks the data items with a {@link Cursor2}; for every item whose visibility expression is
     * absent or evaluates true, a clone of {@code feature} stamped with the item index is added
     * to {@code containerList}.
     */
    public final void addExpandedContainers(ConfigurationVisualComponentContainer feature, ArrayList<ConfigurationVisualComponent> containerList) {

        int secondRow = 0;

        String forAttr = feature.getAttribute(Strings2.decodeText(23, 5, ""));

        Cursor2 cursor = new Cursor2(forAttr, dataModel);
        cursor.position = -1;
        while (cursor.moveNext()) {

            String visExpr = feature.getAttribute(Strings2.decodeText(50, 3, ""));
            boolean visible = visExpr == null || visExpr.equals("") || ExpressionParser
                    .evaluateCondition(StringTable.resolveValue(dataModel, visExpr, cursor));
            if (!visible) {
                secondRow++;
                continue;
            }

            ConfigurationVisualComponentContainer clone;
            try {
                clone = (ConfigurationVisualComponentContainer) feature.clone();
            } catch (CloneNotSupportedException e) {
                LogDispatcher.INSTANCE.reportError(e, LogLevel.WARNING);
                return;
            }
            // record the item index on the clone
            clone.putAttribute(Strings2.decodeText(64, 6, ""), String.valueOf(secondRow));
            containerList.add(clone);
            secondRow++;
            selectDefaultIfMatched(feature.getAttribute(Strings2.decodeText(26, 1, "")), cursor, containerList.size());
        }
    }

    /**
     * Adds {@code feature} to {@code containerList} when its visibility expression is absent or
     * evaluates true.
     */
    public final void addVisibleContainer(ConfigurationVisualComponentContainer feature, ArrayList<ConfigurationVisualComponent> containerList) {

        String visExpr = feature.getAttribute(o_2.B(5, 109, ""));
        boolean visible = visExpr == null
                || visExpr.equals("")
                || ExpressionParser.evaluateCondition(StringTable.resolveValue(dataModel, visExpr, valueResolver));
        if (!visible) {
            return;
        }
        containerList.add(feature);
        selectDefaultIfMatched(feature.getAttribute(o_2.B(3, 122, "")), valueResolver, containerList.size());
    }

}
