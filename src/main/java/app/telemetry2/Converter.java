/*
 * Single-method function type turning an INPUT value into an OUTPUT.
 */
package app.telemetry2;

public interface Converter<INPUT, OUTPUT>
{
    OUTPUT apply(INPUT input);
}
