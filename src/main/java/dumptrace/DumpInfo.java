package dumptrace;

import java.util.List;

import events.StepLink;

/** A traced storage dump step. */
public final class DumpInfo {

    public final String name;
    public final StepLink step;
    public final List<DumpItemInfo> items;

    public DumpInfo(String name, StepLink step, List<DumpItemInfo> items) {
        this.name = name;
        this.step = step;
        this.items = items;
    }
}
