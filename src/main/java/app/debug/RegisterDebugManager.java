package app.debug;

import com.dorlevan.debug_interfaces.register.VTDebugRegisterManager;

public final class RegisterDebugManager implements VTDebugRegisterManager {

    public static final RegisterDebugManager INSTANCE = new RegisterDebugManager();

}
