package features;

import java.util.List;

/** The feature switches of the host, with their lists (empty until the server sends them). */
public final class FeatureConfig {

    public final boolean first;
    public final boolean second;
    public final boolean third;
    public final boolean fourth;
    public final List<Object> firstList;
    public final boolean fifth;
    public final List<Object> secondList;
    public final List<Object> thirdList;
    public final List<Object> fourthList;

    public FeatureConfig(boolean first, boolean second, boolean third, boolean fourth, List<Object> firstList,
            boolean fifth, List<Object> secondList, List<Object> thirdList, List<Object> fourthList) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.firstList = firstList;
        this.fifth = fifth;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
    }
}
