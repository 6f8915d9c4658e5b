package app.config.ui;

import java.util.Comparator;

import app.config.ui2.ComponentPresenter;

// Orders by the numeric value of the label
public final class PageNumberComparator implements Comparator {
    @Override
    public final int compare(Object obj1, Object obj2) {
        return Integer.parseInt(((ComponentPresenter) obj1).getLabel()) - Integer.parseInt(((ComponentPresenter) obj2).getLabel());
    }
}
