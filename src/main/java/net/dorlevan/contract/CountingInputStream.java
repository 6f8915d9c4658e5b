package net.dorlevan.contract;

import java.io.IOException;
import java.io.InputStream;

// Esta clase envuelve un inputStream y suma los bytes leidos a su tamaño total,
// es ninguna manera afecta al stream
public final class CountingInputStream extends InputStream
{
	public final InputStream source;
	public int bytesRead = 0;

	public CountingInputStream(InputStream stream) {
		source = stream;
	}

	@Override
	public final int read() throws IOException {
		final int val = source.read();
		if (val > -1) {
			bytesRead++;
		}
		return val;
	}

	@Override
	public final int read(final byte[] b) throws IOException {

		final int val = source.read(b);
		if (val > -1) {
			bytesRead += val;
		}
		return val;

	}

	@Override
	public final int read( final byte[] b, final int off, final int len ) throws IOException {

		final int val = source.read(b, off, len);
		if (val > -1) {
			bytesRead += val;
		}
		return val;

	}

}
