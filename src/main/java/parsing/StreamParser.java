/*
 * Parses from a reader through one lazily created ScanHost, sized by bufferSize, which is reused
 * and pointed at each new reader.
 */
package parsing;

import androidx.biometric.r0_2;

import template.StringTable;

import input.ConsentLog;
import input.ParseInput;

import java.io.InputStreamReader;

public final class StreamParser
{
	public static final int sizeLimit;

	static
	{
		int seed = StringTable.nextSeed();
		// Read once at class load: 0x00000fc0 (4032) when the named system property is set,
		// otherwise -1.
		sizeLimit = System
			.getProperty(StringTable.decodeText(5, seed * 4 % seed == 0 ? "" : r0_2.A(108, 61, "")))
			!= null ? 0x00000fc0 : -1;
	}

	public final int bufferSize;
	public ScanHost parser;
	public ColumnSpec options;

	public StreamParser(int bufferSize)
	{
		this.bufferSize = bufferSize;
	}

	public final Object parse(final InputStreamReader reader, final ParseInput parseInput)
		throws DeviceInfoCollector
	{
		// Created on the first parse only; later calls reuse it and replace just its reader.
		if(parser == null)
			parser = new ScanHost(bufferSize);

		ConsentLog base = parseInput.base;
		parser.reader = reader;

		return parser.read(parseInput);
	}
}
