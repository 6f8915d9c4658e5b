package util;

/**
 * Immutable pair of a label and how many times it occurred.
 */
public final class NameCount {
	
	/**
	 * The label that we count.
	 */
	public final String label;
	
	/**
	 * The count of label occurrences.
	 */
	public final int count;
	
	public NameCount(String label, int count) {
		this.label = label;
		this.count = count;
	}
}
