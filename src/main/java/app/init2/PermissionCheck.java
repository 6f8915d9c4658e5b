/*
 * Fails startup with error 5 unless the app holds android.permission.INTERNET, as reported by the
 * context-based checker.
 */
package app.init2;

import app.element.PermissionChecker;
import app.element.PermissionSupport;
import tasks.ErrorCodeException;

public final class PermissionCheck implements AppBootstrap.Initializer {
   public final PermissionChecker permissionChecker;

   public PermissionCheck(PermissionSupport.ContextPermissionChecker permissionChecker) {
      this.permissionChecker = permissionChecker;
   }

   @Override
   public final void initialize() throws ErrorCodeException {
      // The field is typed as the PermissionChecker interface. It is cast back to the concrete
      // checker the constructor accepted in order to call hasPermission.
      if (!((PermissionSupport.ContextPermissionChecker)this.permissionChecker).hasPermission("android.permission.INTERNET")) {
         throw new ErrorCodeException(String.format("%s permission is required.", "android.permission.INTERNET"), 5);
      }
   }
}
