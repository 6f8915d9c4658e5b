package debug;

import branchtrace.BranchInfo;
import callapitrace.CallApiInfo;
import dumptrace.DumpInfo;
import functiontrace.FunctionInfo;
import mathtrace.MathInfo;
import servicetrace.ServiceInfo;

/** Receives the steps of the configuration engine's processes while tracing is on. */
public interface ProcessTracer {

    boolean isEnabled();

    void onProcess(String name, String identifier, String code);

    void onMessage(String message, String detail, String extra);

    void onValue(String label, String kind, String previous, String value, String identifier);

    void onBranch(String title, String kind, String label, BranchInfo info, String identifier);

    void onCallApi(String title, String kind, String label, CallApiInfo info, String identifier);

    void onDump(String title, String kind, String label, DumpInfo info, String identifier);

    void onMath(String title, String kind, String label, MathInfo info, String identifier);

    void onService(String title, String kind, String label, ServiceInfo info, String identifier);

    void onFunction(String title, String kind, String label, FunctionInfo info, String identifier);
}
