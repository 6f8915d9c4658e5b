/*
 * Holds one capture rule: a payload size limit, a sampling rate, accepted status codes, hosts,
 * content types, and URL include and exclude patterns. Each is stored as given in a public final
 * field.
 */
package net.alletro;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;

public final class FiltersModel {
	/**
	 * The connection passes this as the byte limit when it wraps a response stream for capture.
	 */
	public final int maxPayloadSize;
	/**
	 * matchFilter passes the rule only when its random percent is strictly below this value.
	 */
	public final int sampleRate;
	/**
	 * When empty, any status code passes.
	 */
	public final Collection<Integer> statusCodes;
	public final Collection<String> hosts;
	public final Collection<String> contentTypes;
	public final Collection<Pattern> urlRegexToInclude;
	public final Collection<Pattern> urlRegexToExclude;

	public FiltersModel(final int maxPayloadSize, final int sampleRate, final Collection<Integer> statusCodes,
			final Collection<String> hosts, final Collection<String> contentTypes, final List<Pattern> urlRegexToInclude,
			final List<Pattern> urlRegexToExclude) {
		this.maxPayloadSize = maxPayloadSize;
		this.sampleRate = sampleRate;
		this.statusCodes = statusCodes;
		this.hosts = hosts;
		this.contentTypes = contentTypes;
		this.urlRegexToInclude = urlRegexToInclude;
		this.urlRegexToExclude = urlRegexToExclude;
	}

	@Override
	public String toString() {

		return "FiltersModel{" +
				"maxPayLoadSize=" + maxPayloadSize +
				", sampleRate=" + sampleRate +
				", statusCodes=" + statusCodes +
				", hosts=" + hosts +
				", contentTypes=" + contentTypes +
				", urlRegexToInclude=" + urlRegexToInclude +
				", urlRegexToExclude=" + urlRegexToExclude +
				'}';
	}
}
