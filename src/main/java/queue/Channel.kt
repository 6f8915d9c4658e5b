/*
 * Abstract channel contract. Subclasses supply a store key, a factory, a name and a draining
 * takeItems, while dispatch is a no-op hook and isEnabled2 defaults to the enabled field.
 */
package queue

import app.config6.ConfigStore
import app.polynomial.InfoKind
import app.polynomial.SensorKind
import java.util.concurrent.atomic.AtomicLong

abstract class Channel {
    val enabled: Boolean = true;

    companion object {
 
        @JvmField
        val idCounter = AtomicLong();
        @JvmStatic
        fun nextId() = idCounter.getAndAdd(1);
         
    }
    
 
    
    open fun dispatch(config: ConfigStore) {

    }

    abstract val store: InfoKind;
    abstract val factory: SensorKind;
    abstract val name: String;

    /**Whether this channel is enabled*/
    open val isEnabled2: Boolean get() = enabled;

    abstract fun takeItems(): List<*>?;


}
