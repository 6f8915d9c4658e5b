/*
 * Declares a VTGlobalVariableManagerInterface implementation constructed from a ScriptRunner.
 */
package app.debug

import com.dorlevan.debug_interfaces.rat.VTGlobalVariableManagerInterface
import app.config.sync.ScriptRunner

class GlobalVariableManagerImpl(scriptRunner: ScriptRunner) : VTGlobalVariableManagerInterface
