/*
 * Unchecked exception type with no members beyond those RuntimeException supplies.
 */
package org.spongycastle.pqc.jcajce.provider;

public class ConfigException extends RuntimeException
{
} // ConfigException
