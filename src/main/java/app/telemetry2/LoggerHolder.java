/*
 * Holds one logger per instance, taken from LoggerProvider for this class.
 */
package app.telemetry2;

import app.log2.Logger2;
import app.log2.LoggerProvider;

@SuppressWarnings("unused")
public final class LoggerHolder
{
    public final Logger2 logger = LoggerProvider.getLogger(LoggerHolder.class);
}
